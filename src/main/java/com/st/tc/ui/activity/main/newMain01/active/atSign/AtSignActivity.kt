/*
 * Shows a weekly sign-in screen: seven day tiles, streak and total counts, a sign button and a
 * list below. initData sets up the bars, the list and the click handlers, and requestData asks the
 * model for the sign detail. resultData dispatches on task id. Task 3 stores the detail, renders
 * it through initView, then requests the list (task 1), and task 2 (sign success) requests the
 * detail again. initView decides isClickTag from the entry matching today, and the sign click
 * reads that flag, so a tap only calls sign() after a detail has been rendered with today still
 * unsigned.
 */
package com.st.tc.ui.activity.main.newMain01.active.atSign

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.st.library.base.StApplication
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.AtSignAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.newGood.AtSignListInfo
import com.st.tc.bean.sx.SignSxDetailInfo
import com.st.tc.databinding.ActivityAtSignBinding
import com.st.tc.databinding.ItemAtSignBinding
import com.st.tc.ui.fragment.main04.share.ShareActivity
import com.st.tc.util.TimeUtil

/**
 * Layout id defaults to activity_at_sign. AtSignModel serves requests and ActivityAtSignBinding
 * gives access to the bound layout.
 */
class AtSignActivity(override val mLayoutId: Int = R.layout.activity_at_sign) :
    FlyTitleBaseActivity<AtSignModel, ActivityAtSignBinding>() {
    /**
     * Backing list handed to the adapter. Task 1 results are cleared and re-added into this same
     * instance so the adapter keeps seeing it.
     */
    private var dataList: MutableList<AtSignListInfo> = mutableListOf()
    /**
     * Assigned in initList. Any task 1 result that arrives before that would throw
     * UninitializedPropertyAccessException at notifyDataSetChanged.
     */
    private lateinit var adapter: AtSignAdapter

    /**
     * These ids are the values resultData switches on: 1 fills the list, 2 follows a sign, 3
     * delivers the detail.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(
            1,//列表
            2,//签到
            3//签到详情
        )
    }

    /**
     * Sets up the status bar and title first, then the RecyclerView and adapter, then the click
     * listeners, which look up views by id.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )

        // Centred white title text using the stContent111 string at st_text36 size.
        setTitleCenter(getString(R.string.stContent111), R.color.st_white, R.dimen.st_text36)
    }

    /**
     * Only assigned in resultData for task 3, just before initView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSignInfo: SignSxDetailInfo

    /**
     * Fills the header and the seven day tiles from mSignInfo, then sets the sign button's look
     * and isClickTag from today's entry.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Avatar URL for the data-bound image, falling back to "" when nothing is stored under
        // "avatar".
        mBinding.url = stMMKV_C
            .getString("avatar", "")

        // create() applies the built text to the TextView passed to with()
        SpanUtils.with(findViewById(R.id.stTitle))
            .append("已连续签到")
            .append(mSignInfo.keepDays.toString())
            .setForegroundColor(
                ContextCompat.getColor(this, R.color.black)
            ).append("天\n").append("明日签到可获得")
            .setFontProportion(0.8f)
            .append(mSignInfo.nextDayActivityNum.toString())
            .append("活跃度")
            .setFontProportion(0.8f)
            .append("活跃度")
            .setFontProportion(0.8f)
            .create()

        // Total count from the detail, shown as plain text.
        findViewById<TextView>(R.id.stTitle1).text = mSignInfo.total.toString()

        // Tiles stLayout01..07 are indexed weekList[0..6], so any other size returns here. That
        // also skips the today check below, so isClickTag keeps its previous value (false on first
        // load) and sign taps do nothing.
        if (mSignInfo.weekList.size != 7) {
            return
        }
        // An unsigned day (isSign == 0) gets bg_st_full08 with mainColor text. Any other value
        // gets bg_st_full07 with white text, the reverse of the sign button's styling further
        // down.
        if (mSignInfo.weekList[0].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout01)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt1)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText01)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout01)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt1)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText01)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        // The day's activityNum followed by the unit, e.g. activityNum 5 shows "5活跃度".
        findViewById<TextView>(R.id.stText01).text =
            "${mSignInfo.weekList[0].activityNum}活跃度"

        // Same mapping as the first tile. weekList[i] drives stLayoutN, sttN and stTextN, where N
        // = i + 1.
        if (mSignInfo.weekList[1].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout02)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt2)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText02)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout02)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt2)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText02)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        // Text is set after the colour branch, so it is written whether or not the day is signed.
        findViewById<TextView>(R.id.stText02).text =
            "${mSignInfo.weekList[1].activityNum}活跃度"

        if (mSignInfo.weekList[2].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout03)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt3)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText03)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout03)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt3)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText03)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        findViewById<TextView>(R.id.stText03).text =
            "${mSignInfo.weekList[2].activityNum}活跃度"

        // Fourth slot: weekList[3] drives stLayout04, stt4 and stText04.
        if (mSignInfo.weekList[3].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout04)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt4)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText04)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout04)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt4)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText04)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        findViewById<TextView>(R.id.stText04).text =
            "${mSignInfo.weekList[3].activityNum}活跃度"

        if (mSignInfo.weekList[4].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout05)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt5)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText05)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout05)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt5)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText05)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        findViewById<TextView>(R.id.stText05).text =
            "${mSignInfo.weekList[4].activityNum}活跃度"

        if (mSignInfo.weekList[5].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout06)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt6)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText06)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout06)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt6)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText06)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        findViewById<TextView>(R.id.stText06).text =
            "${mSignInfo.weekList[5].activityNum}活跃度"

        // Last slot: weekList[6] drives stLayout07, stt7 and stText07.
        if (mSignInfo.weekList[6].isSign == 0) {
            findViewById<LinearLayout>(R.id.stLayout07)
                .setBackgroundResource(R.drawable.bg_st_full08)
            findViewById<TextView>(R.id.stt7)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
            findViewById<TextView>(R.id.stText07)
                .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            findViewById<LinearLayout>(R.id.stLayout07)
                .setBackgroundResource(R.drawable.bg_st_full07)
            findViewById<TextView>(R.id.stt7)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
            findViewById<TextView>(R.id.stText07)
                .setTextColor(ContextCompat.getColor(this, R.color.st_white))
        }

        findViewById<TextView>(R.id.stText07).text =
            "${mSignInfo.weekList[6].activityNum}活跃度"

        // Compare each day's MMdd with today's to decide whether signing is still possible
        mSignInfo.weekList.indices.forEach {
            // The last four characters are read as month and day. A formatDate shorter than four
            // characters makes substring throw StringIndexOutOfBoundsException.
            val time = mSignInfo.weekList[it].formatDate.toString()
            // Current time in seconds is formatted by TimeUtil and stripped of "-". If that
            // returns null, both halves below render as "null", so no entry matches and the button
            // is left as it was.
            val nowTimes =
                TimeUtil.timeDate01((System.currentTimeMillis() / 1000).toString())
                    ?.replace("-", "")
            // Only the last four characters of each side are compared, so the year is ignored. For
            // example, a formatDate ending "0315" matches a formatted today ending "03-15" once
            // the hyphen is stripped. If several entries share the same last four characters, the
            // last match in the loop wins.
            if ("${time.substring(time.length - 4, time.length - 2)}${time.substring(
                    time.length - 2,
                    time.length
                )}" == "${nowTimes?.let { now ->
                    now.substring(
                        now.length - 4,
                        now.length - 2
                    )
                }}${nowTimes?.let { now ->
                    now.substring(
                        now.length - 2,
                        now.length
                    )
                }}"
            ) {
                // Logs the matched four-character value.
                StLogUtils.log("ste-->${time.substring(time.length - 4, time.length - 2)}${time.substring(
                    time.length - 2,
                    time.length
                )}")
                // Today not yet signed: enable signing with a white-on-full07 button. Already
                // signed: clear the flag and show the mainColor-on-full08 look. With no match at
                // all, neither branch runs.
                if (mSignInfo.weekList[it].isSign == 0) {
                    isClickTag = true
                    findViewById<TextView>(R.id.sign)
                        .setTextColor(ContextCompat.getColor(this, R.color.st_white))
                    findViewById<TextView>(R.id.sign).setBackgroundResource(R.drawable.bg_st_full07)
                } else {
                    isClickTag = false
                    findViewById<TextView>(R.id.sign)
                        .setTextColor(ContextCompat.getColor(this, R.color.mainColor))
                    findViewById<TextView>(R.id.sign)
                        .setBackgroundResource(R.drawable.bg_st_full08)
                }
            }
        }
    }

    /**
     * mutableListOf returns a java.util.ArrayList on the JVM, so the cast succeeds and the adapter
     * holds the same object as dataList.
     */
    private fun initList() {
        adapter = AtSignAdapter(dataList as ArrayList<AtSignListInfo>, R.layout.item_at_sign)
        findViewById<RecyclerView>(R.id.recyclerView).init<AtSignListInfo, ItemAtSignBinding>(
            adapter = adapter as StRecyclerAdapter<AtSignListInfo, ItemAtSignBinding>,
            mLayoutManager = LinearLayoutManager::class.java
        )
    }

    /**
     * One listener is installed for both views. The lambda's receiver is compared against each
     * view to pick the action.
     */
    private fun initClick() {
        arrayOf<View>(
            findViewById<TextView>(R.id.sign),
            findViewById<TextView>(R.id.visitFriend)
        ).setOnClickListener {
            when (this) {
                this@AtSignActivity.findViewById<TextView>(R.id.sign) -> {
                    // Only true after initView found today's entry unsigned, so taps before the
                    // detail loads or after signing are ignored.
                    if (isClickTag) {
                        mMode?.sign()
                    }
                }
                this@AtSignActivity.findViewById<TextView>(R.id.visitFriend) -> {
                    // Opens ShareActivity with the library's slide-right-in and slide-left-out
                    // animations passed as options.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    this@AtSignActivity.startActivity(
                        Intent(this@AtSignActivity, ShareActivity::class.java),
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Written only in initView's today-match branch and read by the sign click. It starts false.
     */
    private var isClickTag: Boolean = false
    /**
     * Only the detail is fetched here. The list is requested once the detail arrives (task 3), so
     * it always loads after the header.
     */
    override fun requestData() {
        super.requestData()
        mMode?.getSignDetail()
    }

    /**
     * Results arrive keyed by the ids from initTaskId. Each branch casts info to the type it
     * expects, without checking.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Clears and refills in place rather than reassigning, since the adapter holds
                // this list object.
                dataList.clear()
                dataList.addAll(info as List<AtSignListInfo>)
                // An empty result hides the RecyclerView entirely instead of showing an empty
                // list.
                if (dataList.size > 0) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
                adapter.notifyDataSetChanged()
            }
            // After a successful sign, the detail is fetched again. Its task 3 result re-renders
            // the tiles, recomputes isClickTag and reloads the list.
            2 -> {
                stShowToast("签到成功!")
                mMode?.getSignDetail()
            }
            3 -> {
                // Stored before initView because initView reads mSignInfo throughout. The list
                // request comes after rendering.
                mSignInfo = info as SignSxDetailInfo
                initView()
                mMode?.getAtSign()
            }
        }
    }
}
