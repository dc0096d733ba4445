/*
 * Shows a calendar screen for daily sign-in records. initData sets up the status bar, toolbar and
 * title, then initCalender registers this activity as the calendar's year, month and selection
 * listener and limits the dates that can be chosen. Picking a date or paging to another month
 * rewrites the time TextView as year年month月 through SpanUtils.
 */
package com.st.tc.ui.activity.main.main01

import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityDayRecordBinding
import kotlinx.android.synthetic.main.activity_day_record.*

/**
 * 日签到记录
 */
class RecordFinishActivity(override val mLayoutId: Int = R.layout.activity_day_record) : FlyTitleBaseActivity<RecordModel, ActivityDayRecordBinding>(),
    CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener{


    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.white, 0, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, 1)
        setTitleCenter(getString(R.string.stContent34), R.color.mainColor, R.dimen.st_text36)
        // Runs after the toolbar and title setup, so the calendar listeners and range are in place
        // once the screen is built.
        initCalender()
    }

    // year and month are set once in initCalender from the calendar's current date; onMonthChange
    // reads its own parameters, so paging does not change them.
    private var year = 0
    private var month = 0
    private var yearM: String?=null
    private var monthM: String?=null
    private var dayM: String?=null
    private var map: Map<String, Calendar>?=null
    private var progress: String?=null

    private fun initCalender() {
        calendarView.setOnYearChangeListener(this)
        calendarView.setOnMonthChangeListener(this)
        calendarView.setOnCalendarSelectListener(this)
        year = calendarView.curYear
        month = calendarView.curMonth
        // Today's day of month becomes the start day of the previous month in the range,
        // capped at that month's last day.
        var day = calendarView.curDay
        // Steps back one month, wrapping January into December of the previous year: month 1 gives
        // 12 of year-1, month 5 gives 4 of the same year.
        val startYear = if (month == 1) year - 1 else year
        val startMonth = if (month == 1) 12 else month - 1
        // GregorianCalendar counts months from 0, hence startMonth - 1; if today is day 31 and the
        // start month is 2 in a non-leap year, day becomes 28.
        day = minOf(day, java.util.GregorianCalendar(startYear, startMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH))
        // 可选范围：从上月的今天到本月月底
        calendarView.setRange(startYear, startMonth, day, year, month, 31)
    }

    /**
     * 生成带标记的日历数据
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar? {
        // Builds a marked date whose scheme text and color the calendar can draw; always returns a
        // new non-null object.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    // Taps outside the setRange limits end here and change nothing on screen.
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // Only the year and month are shown, so picking another day in the same month leaves the
        // text unchanged, whether or not isClick is set.
        val time=findViewById<TextView>(R.id.time)
        SpanUtils.with(time)
            .append("${calendar.year}年")
            .append("${calendar.month}月")
            .create()
    }

    // Year changes need no handling here, because paging across a year boundary also calls
    // onMonthChange.
    override fun onYearChange(year: Int) {
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Keeps the header in step with the month on display while the user swipes, even if no
        // date is selected.
        val time=findViewById<TextView>(R.id.time)
        SpanUtils.with(time)
            .append("${year}年")
            .append("${month}月")
            .create()
    }

}
