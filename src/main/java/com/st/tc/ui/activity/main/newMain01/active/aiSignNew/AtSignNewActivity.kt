/*
 * Shows a daily check-in screen with a week strip of sign days, a consecutive-days counter, a
 * reminder switch and a list of reward-video ad tasks. The model behind `mMode` answers requests
 * through `resultData` under the task ids listed in `initTaskId`. A sign-detail result (task 3)
 * rebuilds the header and the week strip and then asks for the ad task list (task 2), which fills
 * the lower list. Tapping an unfinished ad task loads a reward video through TTAdSdk, and closing
 * that video requests the sign detail again, so the whole chain reruns. `mSignInfo` and
 * `signAdapter` are only usable after the first task 3 result has arrived.
 */
package com.st.tc.ui.activity.main.newMain01.active.aiSignNew

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.AdAdapter
import com.st.tc.adapter.NewSignAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lx.FuckSignTaskInfo
import com.st.tc.bean.newGood.AtSignListInfo
import com.st.tc.bean.yc.NSignInfo
import com.st.tc.bean.yc.Week
import com.st.tc.databinding.ActivityAtSignNewBinding
import com.st.tc.ui.activity.main.newMain01.active.AtActivity
import com.st.tc.util.TimeUtil

class AtSignNewActivity(override val mLayoutId: Int =R.layout.activity_at_sign_new): FlyTitleBaseActivity<AtSignNewModel, ActivityAtSignNewBinding>()  {


    /**
     * Ids the base class registers for results; `resultData` handles ids 1 to 4 and has no branch
     * for 5.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(
            1,
            2,
            3,
            4,
            5
        )
    }

    /**
     * Gates the CheckBox click in `initClick`: `sign()` runs only while this is true, and nothing
     * in this class sets it.
     */
    private var isClickTag = false
    /**
     * Set only by a task 3 result; `initView` and `initSignList` read it, so calling them before
     * that result throws.
     */
    private lateinit var mSignInfo: NSignInfo
    private var mCalendarInfo: List<AtSignListInfo>? = null

    private lateinit var adapter: AdAdapter
    private lateinit var signAdapter: NewSignAdapter

    /**
     * Backing list owned by `adapter`; `resultData` task 2 replaces its contents in place and then
     * notifies the adapter.
     */
    private var dataList: ArrayList<FuckSignTaskInfo> = arrayListOf()
    /**
     * Backing list for `signAdapter`, refilled from `mSignInfo.weekList` every time the sign
     * detail arrives.
     */
    private var dataListNew: ArrayList<Week> = arrayListOf()

    override fun initData() {
        super.initData()
        initBg()
        initLayout()
        initList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.transparent, R.color.black, false, false, false, true)
        initToolBar(null, R.drawable.st_back_white, R.color.transparent, 1)
        setTitleCenter(getString(R.string.stContent111), R.color.st_white,R.dimen.st_text36)
    }

    /**
     * Starts on the first tab: tabText01 is highlighted and tabText02 is shown. The clickStart
     * branch repeats this styling, so the two must be changed together.
     */
    private fun initLayout() {
        findViewById<TextView>(R.id.tabText01).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.btnMainColor
            )
        )
        findViewById<TextView>(R.id.tabText03).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.mainColor
            )
        )
        findViewById<TextView>(R.id.tabText02).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tabText04).visibility = View.INVISIBLE
    }

    /**
     * Builds a new `NewSignAdapter` on every sign-detail result, so the click handler set here
     * always reads the current `mSignInfo`.
     */
    private fun initSignList() {
        dataListNew.clear()
        dataListNew.addAll(mSignInfo.weekList)
        signAdapter = NewSignAdapter(dataListNew, R.layout.item_new_sign)
        // One grid column per week entry keeps all days in a single row. `weekList` must not be
        // empty, because GridLayoutManager rejects a span count below one.
        findViewById<RecyclerView>(R.id.recyclerSign).layoutManager =
            GridLayoutManager(this, mSignInfo.weekList.size)
        findViewById<RecyclerView>(R.id.recyclerSign).adapter = signAdapter
        signAdapter.setSignData(mSignInfo.keepDays)
        // A tap signs in only when the tapped day is today and that day is not yet signed. Both
        // the item's `formatDate` and today's date (dashes removed) are cut to their last four
        // characters and compared as strings.
        signAdapter.OnSignClick = {
            val formatDate = mSignInfo.weekList[it].formatDate.toString()
            val day = (formatDate.substring(
                formatDate.length - 4,
                formatDate.length - 2
            ) + formatDate.substring(formatDate.length - 2, formatDate.length))

            val nowDate = TimeUtil.timeDate01((System.currentTimeMillis() / 1000).toString())
                ?.replace("-", "")
            // month and day of today, in the same MMdd form as the week item
            val days = "${nowDate?.let { now -> now.substring(now.length - 4, now.length - 2) }}${
                nowDate?.let { now -> now.substring(now.length - 2, now.length) }
            }"
            if (day == days) {
                StLogUtils.log("ste-->$day")
                // Skips the request for a day already marked signed, so repeated taps do nothing.
                if (!mSignInfo.weekList[it].isSign) {
                    mMode?.sign()
                }

            }
        }
    }

    /**
     * The ad task list. `stClick` gets the tapped index, and only tasks with status 0 start a
     * reward video, with the task id passed along to `seeAd`.
     */
    private fun initList() {
        adapter = AdAdapter(
            dataList,
            R.layout.item_ad_list
        )
        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter,
            mLayoutManager = LinearLayoutManager::class.java,
            mSpanCount = 2,
            dividerSize = stGetDimensValue(
                R.dimen.x20
            ),
            itemClick = {
            }
        )
        adapter.stClick = {
            if (dataList[it!!].status == 0)
                seeAd(dataList[it].id)
        }
    }

    /**
     * A single listener serves all four views; the `when` compares the clicked view (`this`)
     * against each of them.
     */
    private fun initClick() {
        setOnClickListener(
            findViewById<CheckBox>(R.id.sign),
            findViewById<LinearLayout>(R.id.clickStart),
            findViewById<LinearLayout>(R.id.clickEnd),
            findViewById<LinearLayout>(R.id.activeClick),
            block = {
                when (this) {
                    findViewById<CheckBox>(R.id.sign) -> {
                        if (isClickTag) {
                            mMode?.sign()
                        }
                    }
                    // Restores the first-tab styling and requests the ad list again. Its task 2
                    // result shows `recyclerView` again if the list is non-empty.
                    findViewById<LinearLayout>(R.id.clickStart) -> {
                        findViewById<TextView>(R.id.tabText01).setTextColor(
                            ContextCompat.getColor(
                                this@AtSignNewActivity,
                                R.color.btnMainColor
                            )
                        )
                        findViewById<TextView>(R.id.tabText03).setTextColor(
                            ContextCompat.getColor(
                                this@AtSignNewActivity,
                                R.color.mainColor
                            )
                        )
                        findViewById<TextView>(R.id.tabText02).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tabText04).visibility = View.INVISIBLE
                        mMode?.adList()
                    }
                    // Switches the highlight to the second tab and hides the ad list; nothing here
                    // loads other content for this tab.
                    findViewById<LinearLayout>(R.id.clickEnd) -> {
                        findViewById<TextView>(R.id.tabText01).setTextColor(
                            ContextCompat.getColor(
                                this@AtSignNewActivity,
                                R.color.mainColor
                            )
                        )
                        findViewById<TextView>(R.id.tabText03).setTextColor(
                            ContextCompat.getColor(
                                this@AtSignNewActivity,
                                R.color.btnMainColor
                            )
                        )
                        findViewById<TextView>(R.id.tabText02).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tabText04).visibility = View.VISIBLE

                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE

                    }
                    // Opens `AtActivity` with slide-in-from-right and slide-out-left animations
                    // passed as an options bundle.
                    findViewById<LinearLayout>(R.id.activeClick) -> {
                        val bundle = ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                        startActivity(
                            Intent(
                                this@AtSignNewActivity,
                                AtActivity::class.java
                            ),
                            bundle
                        )
                    }
                }
            }
        )
    }

    /**
     * Fills the header from `mSignInfo`: the reminder switch is checked when `isRemind` is 1, and
     * the span text embeds `keepDays` in colour at 1.1× size.
     */
    private fun initView() {
        // Set before the listener below is attached, so on the first pass restoring the server
        // state does not call `signSwitch()`.
        findViewById<CheckBox>(R.id.sign).isChecked = mSignInfo.isRemind == 1
        SpanUtils.with(findViewById(R.id.lxNum))
            .append("已连续签到")
            .append(mSignInfo.keepDays.toString())
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.st10
                )
            )
            .setFontProportion(1.1f)
            .append("天")
            .create()
        // Every checked change, whether from the user or from code, sends `signSwitch()` without
        // reading `isChecked`.
        findViewById<CheckBox>(R.id.sign).setOnCheckedChangeListener { buttonView, isChecked ->
            mMode?.signSwitch()
        }
        initSignList()
    }

    /**
     * Loads a reward video for the ad task `id`, sending the stored `userId` (0 if absent) as the
     * user and `id` as the media extra. The SDK first calls `onRewardVideoAdLoad` and then
     * `onRewardVideoCached`, which shows the ad.
     */
    private fun seeAd(id: Int) {
        StLogUtils.log("ad-->userId->${this@AtSignNewActivity.stMMKV_C.getInt("userId", 0)}")

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        mTTAdNative.loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3) //奖励的数量
                .setUserID("${this@AtSignNewActivity.stMMKV_C.getInt("userId", 0)}") //用户id
                .setMediaExtra("$id") //附加参数
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    StLogUtils.log("ad-->onError->message:$message->code:$code")
                }

                // Shows the stored ad once its video is cached. The reference is then cleared, so
                // the same ad object is not shown again, and the next task tap loads a fresh one.
                override fun onRewardVideoCached() {
                    mIsLoaded = true
                    StLogUtils.log("ad-->$mIsLoaded")
                    if (mttRewardVideoAd != null && mIsLoaded) {
                        mttRewardVideoAd?.showRewardVideoAd(
                            this@AtSignNewActivity,
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                            "scenes_test"
                        )
                        mttRewardVideoAd = null
                    } else {
                        stShowToast("请先加载广告")
                    }
                }

                // Stores the ad and attaches its interaction listener, keeping `mIsLoaded` false
                // until the cache callback sets it.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    mIsLoaded = false
                    mttRewardVideoAd = ad
                    mttRewardVideoAd?.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            StLogUtils.log("ad-->广告展示")
                        }

                        override fun onAdVideoBarClick() {
                            StLogUtils.log("ad-->点击下载")
                        }

                        // Closing the video, whether watched or skipped, reloads the sign detail.
                        // The task 3 result then requests the ad list again, which refreshes task
                        // statuses.
                        override fun onAdClose() {
                            StLogUtils.log("ad-->点击关闭")
                            mMode?.getSignDetail()
                        }

                        override fun onVideoComplete() {
                            StLogUtils.log("ad-->播放完成")
                        }

                        override fun onVideoError() {
                            StLogUtils.log("ad-->播放错误")
                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String,
                            code: Int,
                            msg: String
                        ) {
                            StLogUtils.log("ad-->奖励验证->rewardVerify:$rewardVerify")
                        }

                        override fun onSkippedVideo() {
                            StLogUtils.log("ad-->点击跳过")
                        }
                    })
                    StLogUtils.log("ad-->$mIsLoaded")
                }
            })
    }

    /**
     * First load of the screen: only the sign detail is requested here, and the ad list follows
     * from its result.
     */
    override fun requestData() {
        super.requestData()
        mMode?.getSignDetail()
    }


    //广告相关-------------------------------------------------------
    //是否加载
    var mIsLoaded = false
    /**
     * Held between the load and cache callbacks of `seeAd`, and set to null once shown or when the
     * activity is destroyed.
     */
    var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Results arrive by task id, and `info` is cast unchecked to the type each branch expects.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                this.mCalendarInfo = info as List<AtSignListInfo>
                if (this.mCalendarInfo != null) {
                    this.mCalendarInfo?.isEmpty()
                }
            }
            // An empty task list hides the list view, and a non-empty one shows it.
            2 -> {
                val data = info as List<FuckSignTaskInfo>
                dataList.clear()
                dataList.addAll(data)
                if (dataList.size > 0) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
                adapter.notifyDataSetChanged()
            }
            // Must run before any sign tap or header use, because it sets the lateinit `mSignInfo`
            // that `initView` and the sign adapter read.
            3 -> {
                mSignInfo = info as NSignInfo
                initView()
                mMode?.adList()
            }
            // This result only triggers a fresh sign-detail request, so the screen is rebuilt from
            // server data.
            4 -> {
                mMode?.getSignDetail()
            }
        }
    }

    /**
     * Drops the ad reference so the stored `TTRewardVideoAd` is not kept after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null
        }
    }
}
