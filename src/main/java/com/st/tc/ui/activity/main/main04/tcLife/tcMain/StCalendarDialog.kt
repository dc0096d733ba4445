/*
 * Lets the user pick one or more calendar days and hands them back through a callback when the
 * confirm button is pressed. onCreate sets the layout and centres the dialog, and onViewCreated
 * then pre-selects tomorrow, turns on multiple selection, disables earlier days through a
 * decorator and registers the dialog as the date listener. Each tap on a day rewrites the header
 * with that day's year, month, day and weekday. On confirm, the selected dates are sorted and
 * joined into a day-of-month string, and both are passed to the callback from
 * setCalendarSelectCallback, which must be set first; otherwise the dialog stays open.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcMain

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.stShowToast
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.databinding.StDialogBasicBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StCalendarDialog : StBaseDialog(), OnDateSelectedListener {
    var binding: StDialogBasicBinding? = null

    /**
     * Formats only the two-digit day of month, for example the 3rd as "03".
     */
    @SuppressLint("SimpleDateFormat")
    private val sdf2 = SimpleDateFormat("dd")
    private var mCalendarSelectCallback: CalendarSelectCallback? = null

    /**
     * Rebuilt from scratch on every confirm press.
     */
    private var selectedDates: MutableList<Date>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLayoutId(R.layout.st_dialog_basic)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StDialogBasicBinding
        val c: Calendar = Calendar.getInstance()
        // The header and the default selection start from tomorrow, not today.
        c.add(Calendar.DATE, 1)
        binding?.tvYear?.text = "${c[Calendar.YEAR]}年"
        // Calendar.MONTH starts at zero, so January (0) is shown as 1月.
        binding?.tvMonthAndDay?.text = " ${c[Calendar.MONTH] + 1}月${c[Calendar.DAY_OF_MONTH]}日"
        view.findViewById<TextView>(R.id.tv_weekDay).text = "周${numToChinese(c[Calendar.DAY_OF_WEEK])}"
        view.findViewById<MaterialCalendarView>(R.id.calendarView).let {
            it.setSelectedDate(c)
            it.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
            it.addDecorator(PrimeDayDisableDecorator())
            it.setOnDateChangedListener(this)
        }
        binding?.sure?.setOnClickListener {
            // The selection is read from the widget at press time, not gathered from
            // onDateSelected.
            val arrayOfDays: List<CalendarDay> = this@StCalendarDialog.view!!.findViewById<MaterialCalendarView>(R.id.calendarView).selectedDates
            if (arrayOfDays.size < 1) {
                stShowToast("至少选择1个日期")
                return@setOnClickListener
            } else {
                selectedDates = ArrayList()
                for (calendarDay in arrayOfDays) {
                    selectedDates?.add(calendarDay.date)
                }
                // Sorting puts both the list and the joined string in date order.
                selectedDates?.sort()
                var _str = StringBuilder()
                for (date in selectedDates!!) {
                    _str.append(sdf2.format(date)).append(",")
                }
                // This drops the trailing comma, so days 3 and 15 give "03,15," and then "03,15";
                // the size check above keeps this from running on an empty string.
                val str = _str.toString().substring(0,_str.length-1)
                // The dialog is dismissed only when a callback exists.
                if (mCalendarSelectCallback != null) {
                    mCalendarSelectCallback!!.success(selectedDates!!, str)
                    dismiss()
                }
            }
        }
    }

    fun setCalendarSelectCallback(calendarSelectCallback: CalendarSelectCallback) {
        mCalendarSelectCallback = calendarSelectCallback
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        view!!.findViewById<TextView>(R.id.tv_year).text = "${date.year}年"
        // date.month is zero-based in the same way as Calendar.MONTH at the header setup, hence
        // the +1.
        view!!.findViewById<TextView>(R.id.tv_monthAndDay).text = "${date.month + 1}月${date.day}日"
        view!!.findViewById<TextView>(R.id.tv_weekDay).text = "周${numToChinese(date.calendar[Calendar.DAY_OF_WEEK])}"

    }

    /**
     * 数字转中文星期
     */
    private fun numToChinese(num: Int): String {
        // Follows Calendar.DAY_OF_WEEK, where 1 is Sunday (日) and 7 is Saturday (六); any other
        // value gives an empty string.
        return when (num) {
            1 -> "日"
            2 -> "一"
            3 -> "二"
            4 -> "三"
            5 -> "四"
            6 -> "五"
            7 -> "六"
            else -> ""
        }
    }

    /**
     * 设置不可选日期的日历
     */
    private class PrimeDayDisableDecorator : DayViewDecorator {
        /**
         * A day is disabled when its calendar instant is strictly earlier than the current time
         * minus one day, because compareTo returns -1 only in that case.
         */
        override fun shouldDecorate(day: CalendarDay): Boolean {
            // 设定默认不可选的日期
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, -1);
            StLogUtils.log("day=$day,compare${day.calendar.compareTo(Calendar.getInstance())}")
            return -1 == day.calendar.compareTo(c)
        }

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(true)
        }
    }

}
