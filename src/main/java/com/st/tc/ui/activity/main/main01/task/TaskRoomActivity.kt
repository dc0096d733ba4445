/*
 * Shows a task hall screen: a four-page tab pager of task fragments above a daily ad-watching task
 * card, with two buttons that start rewarded video ads through two different ad SDKs. initData
 * styles the status bar and toolbar, builds the tabs and wires the clicks. requestData asks the
 * model for today's task, and resultData fills the card from the TodayTask under id 1 and asks
 * again under id 2. Closing either ad, or a refresh event from TaskRoomFg01, calls requestData
 * again so the card shows the new completed count.
 */
package com.st.tc.ui.activity.main.main01.task

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lwh.TodayTask
import com.st.tc.bean.newGood.SignDetailInfo
import com.st.tc.databinding.ActivityTaskRoomBinding
import com.st.tc.extend.init
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.tb.mob.TbManager
import com.tb.mob.bean.RewardPosition
import com.tb.mob.config.TbRewardVideoConfig
import kotlinx.android.synthetic.main.activity_task_room.*

class TaskRoomActivity(override val mLayoutId: Int = R.layout.activity_task_room) : FlyTitleBaseActivity<TaskRoomModel, ActivityTaskRoomBinding>() {
    // Holds the last TodayTask; its currentTaskId is sent as extra data with both kinds of ad
    // request.
    private lateinit var mInfo: TodayTask
    private var mSignInfo: SignDetailInfo? = null
    // Returns the ids 1 and 2, the same two ids resultData handles.
    override fun initTaskId(): IntArray {
        val data = IntArray(2)
        data[0] = 1
        data[1] = 2
        return data
    }

    // Looks up the refresh layout and configures it through the init extension with load-more
    // disabled.
    override fun getSpringView(): SmartRefreshLayout {
        val springView = this.findViewById<SmartRefreshLayout>(R.id.springView)
        return springView.init(this, isEnableLoadMore = false)
    }


    override fun initData() {
        super.initData()
        initBg()
        initTab()
        initClick()
    }

    private fun initBg() {
        this.stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(
            Rect(
                this.stGetDimensValue(R.dimen.x1),
                this.stGetDimensValue(R.dimen.x25),
                this.stGetDimensValue(R.dimen.x25),
                this.stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st_transparent, -1
        )
        setTitleCenter("任务大厅", R.color.st_white, R.dimen.st_text36)
    }


    // Builds a ViewPager with the four fragments and a TabLayout whose tabs hold custom TextViews,
    // then links them both ways: a page change selects the matching tab, and a tab selection moves
    // the pager. Selected tabs are bold, x24 size and btnMainColor; unselected tabs are normal
    // weight, st_text26 size and mainColor.
    private fun initTab() {
        val tabLayout = this.findViewById<TabLayout>(R.id.mTabLayout)
        // Titles must stay in the same order as the fragments below, because a tab's position is
        // used directly as the pager index.
        val textList = arrayListOf<CharSequence>("兑换任务", "进行中任务", "任务记录", "任务说明")
        // Each fragment is created by reflection and given an empty Bundle as its arguments.
        val pager = this.findViewById<ViewPager>(R.id.tabPager).init(
            this, arrayListOf<Fragment>(
                TaskRoomFg01::class.java.newInstance().apply {
                    this.arguments = Bundle()
                },

                TaskRoomFg02::class.java.newInstance().apply {
                    this.arguments = Bundle()
                },
                TaskRoomFg03::class.java.newInstance().apply {
                    this.arguments = Bundle()
                },
                TaskRoomFg04::class.java.newInstance().apply {
                    this.arguments = Bundle()
                }
            )
        )
        val pager2: ViewPager2? = null
        val txtSizeId = R.dimen.st_text26
        val txtColorId = R.color.st_transparent
        val txtBgId = R.color.st_transparent
        val textPadding = Rect()
        // With imageArr empty, each tab gets only its custom text view and no icon.
        val imageArr = ArrayList<Any>()
        //设置选项卡选项
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // i tracks the tab index. TabLayout selects the first tab added to an empty layout, and
        // the selection listener is only attached after this loop. So the first tab must be given
        // the selected style here, or it would look unselected.
        var i = 0
        textList.forEach {
            val view = TextView(tabLayout.context)
            view.text = it
            view.layoutParams = layoutParams
            val tabView = if (imageArr.isEmpty()) {
                tabLayout.newTab().setCustomView(view)
            } else {
                tabLayout.newTab().setCustomView(view).setIcon(imageArr[i] as Int)
            }
            // Styles every TextView that is a direct child of the tab's view, which includes the
            // custom TextView set above.
            val child = (tabView.view as ViewGroup).childCount
            for (i1 in 0 until child) {
                val childView = (tabView.view as ViewGroup).getChildAt(i1)
                //文本属性设置
                if (childView is TextView) {
                    (childView).gravity = Gravity.CENTER
                    // Starts each tab in the unselected style, using the same values that
                    // onTabUnselected applies later.
                    childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(txtSizeId).toFloat())
                    childView.setTextColor(
                        ContextCompat.getColor(
                            tabLayout.context, R.color.mainColor
                        )
                    )
                    childView.background =
                        ContextCompat.getDrawable(tabLayout.context, txtBgId)
                    //适应填充模式
                    childView.setPadding(
                        textPadding.left,
                        textPadding.top,
                        textPadding.right,
                        textPadding.bottom
                    )
                    childView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // Only the first tab is switched to the selected style, matching what
                    // onTabSelected applies.
                    if (i == 0) {
                        childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(R.dimen.x24).toFloat())
                        childView.setTextColor(
                            ContextCompat.getColor(
                                tabLayout.context,
                                R.color.btnMainColor
                            )
                        )
                        childView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        childView.background =
                            ContextCompat.getDrawable(tabLayout.context, txtColorId)
                    }
                }
            }
            tabLayout.addTab(tabView)
            i++
        }

        //绑定ViewPager的OnPageChangeListener
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, v1: Int) {}
            // Keeps the tab strip in step when the user swipes between pages.
            override fun onPageSelected(i: Int) {
                tabLayout.getTabAt(i)?.select()
            }

            override fun onPageScrollStateChanged(i: Int) {}

        })
        // 绑定ViewPager2的ViewPager2.OnPageChangeCallback
        pager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })

        //为TabLayout绑定OnTabSelectedListener
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Moving the pager to the page it already shows fires no page change, and selecting an
            // already selected tab calls only the empty onTabReselected. Because of this, the page
            // listener and this tab listener do not keep calling each other.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    //绑定ViewPager
                    pager?.currentItem = tab.position
                    pager2?.currentItem = tab.position
                    when (tab.position) {
                        0 -> {

                        }
                    }
                }
                // Returns early for a null tab; otherwise it applies the selected style to the
                // tab's TextViews.
                val tabView = tab?.view ?: return
                val child = tabView.childCount
                for (i in 0 until child) {
                    val childView = tabView.getChildAt(i)
                    //文本属性设置
                    if (childView is TextView) {
                        val textView = childView
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(R.dimen.x24).toFloat())
                        textView.setTextColor(
                            ContextCompat.getColor(
                                tabLayout.context,
                                R.color.btnMainColor
                            )
                        )
                        textView.background = ContextCompat.getDrawable(tabLayout.context, txtColorId)
                    }
                }
            }

            // Restores the unselected style with the same size, color and background used when the
            // tabs were built.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.view ?: return
                val child = tabView.childCount
                for (i in 0 until child) {
                    val childView = tabView.getChildAt(i)
                    //文本属性设置
                    if (childView is TextView) {
                        val textView = childView
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(txtSizeId).toFloat())
                        textView.setTextColor(
                            ContextCompat.getColor(
                                tabLayout.context,
                                R.color.mainColor
                            )
                        )
                        textView.background = ContextCompat.getDrawable(tabLayout.context, txtBgId)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


    // Asks the model for today's task; when mMode is null, nothing is requested.
    override fun requestData() {
        super.requestData()
        mMode?.todayTask()
    }

    // Id 1 carries a TodayTask and refreshes the whole task card. Id 2 only starts a new todayTask
    // request so that the card is reloaded.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // mInfo is lateinit and is only assigned here, so the clicks that start
                // loadRewardVideo and seeAd are ignored until the first id 1 result arrives.
                mInfo = (info as TodayTask)
                // The second block is shown only when isShow is exactly 1; any other value hides
                // it.
                if (mInfo.isShow == 1) {
                    this.viewVisible02.visibility = View.VISIBLE
                } else {
                    this.viewVisible02.visibility = View.GONE
                }
                // The binding variable url receives the avatar for the layout to show.
                mBinding.url = mInfo.avatar
                // A status of 0 means not done, and any other value means done. For example,
                // status 0, completed 2 and totalTaskNum 5 give "(未完成2/5)".
                val status = if (mInfo.status == 0) {
                    "未完成"
                } else {
                    "已完成"
                }
                this.st02.text = "(" + status + mInfo.completed + "/" + mInfo.totalTaskNum + ")"
                SpanUtils.with(this.st03).append("完成").append("观看")
                    .setForegroundColor(Color.parseColor("#FF1C14")).append(mInfo.totalTaskNum.toString() + "个广告视频享现金补贴")
                    .setForegroundColor(Color.parseColor("#FF1C14")).create()
                // A total of 0 shows the activate label on the gray background, whatever the
                // status. Otherwise, status 0 shows the watch label on bg_baga2, and any other
                // status shows the done label in gray. For example, total 5 with status 1 gives
                // the done label.
                if (mInfo.totalTaskNum == 0) {
                    this.stStatus.text = "去激活"
                    this.stStatus.setBackgroundResource(R.drawable.bg_baga_gra)
                    this.stStatus.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    if (mInfo.status == 0) {
                        this.stStatus.text = "去观看"
                        this.stStatus.setBackgroundResource(R.drawable.bg_baga2)
                        this.stStatus.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        this.stStatus.text = "已完成"
                        this.stStatus.setBackgroundResource(R.drawable.bg_baga_gra)
                        this.stStatus.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
                val status1 = if (mInfo.status == 0) {
                    "未完成"
                } else {
                    "已完成"
                }
                // st021 gets the same text as st02.
                this.st021.text = "(" + status1 + mInfo.completed + "/" + mInfo.totalTaskNum + ")"
            }
            2 -> {
                requestData()
            }
        }
    }


    // The handlers do not read the button labels, so stStatus still starts an ad when it shows the
    // done or activate label.
    private fun initClick() {
        val statusLyt = this.findViewById<TextView>(R.id.stStatus)
        val statusLyt1 = this.findViewById<TextView>(R.id.stStatus1)
        setOnClickListener(statusLyt, statusLyt1) {
            if (!this@TaskRoomActivity::mInfo.isInitialized) return@setOnClickListener
            // The listener's receiver is the clicked view, which is compared here with each of the
            // two buttons.
            when (this) {
                statusLyt -> {
                    seeAd()
                }
                statusLyt1 -> {
                    loadRewardVideo(0, false, TbManager.Orientation.VIDEO_VERTICAL)
                }
            }
        }

    }

    // Set to true in seeAd's cached callback and reset to false whenever a new ad finishes
    // loading.
    var mIsLoaded = false
    // Holds the ad from onRewardVideoAdLoad until onRewardVideoCached shows it. It is then
    // cleared, so the same ad object is not shown a second time.
    var mttRewardVideoAd: TTRewardVideoAd? = null

    /**
     * @param playNow   true 加载完成后直接播放广告，false 时在缓存完成回调中再播放
     * @param playOrientation 播放横向竖向模式
     */
    private fun loadRewardVideo(
        adId: Int,
        playNow: Boolean,
        playOrientation: TbManager.Orientation
    ) {
        // The user id is read from MMKV, defaults to 0 when none is stored, and is sent as a
        // string.
        val id = (this).stMMKV_C.getInt("userId", 0)
        // The request carries the current task id as extra data, along with the stored user id and
        // the requested orientation.
        val rewardConfig =
            TbRewardVideoConfig.Builder()
                .codeId("YOUR_TB_REWARD_CODE_ID")
                .channelNum("")
                .channelVersion("")
                .userId(id.toString())
                .callExtraData("${mInfo.currentTaskId}")
                .playNow(playNow)
                .orientation(playOrientation)
                .build()
        TbManager.loadRewardVideo(
            rewardConfig,
            this, object : TbManager.RewardVideoLoadListener {
                // Load failures and exposures are only logged, so a failed load gives the user no
                // visible feedback.
                override fun onFail(msg: String) {
                    Log.e("LZ----onFail:", msg)
                }

                override fun onExposure(orderNo: String) {
                    Log.e("LZ----orderNo:", orderNo)
                }

                override fun onRewardVideoCached(mRewardPosition: RewardPosition) {
                    if (!playNow) {
                        TbManager.playRewardVideo(this@TaskRoomActivity, mRewardPosition)
                    }
                }

                override fun onRewardVerify() {
                    Log.e("LZ----视频广告:", "大于一定时长或者视频")
                }

                // Closing the ad refreshes today's task, so the completed count on the card is
                // updated.
                override fun onClose() {
                    Log.e("LZ----视频广告关闭:", "回调")
                    this@TaskRoomActivity.requestData()
                }

            })
    }

    // Loads a vertical rewarded video through TTAdSdk. It sends a reward of 3 named 金币, the stored
    // user id and currentTaskId as media extra. The ad is stored in onRewardVideoAdLoad and shown
    // in onRewardVideoCached, and closing it refreshes today's task.
    private fun seeAd() {
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val userId = (this).stMMKV_C.getInt("userId", 0)
        val adSlotOne =
            AdSlot.Builder().setCodeId("YOUR_PANGLE_CODE_ID").setRewardName("金币").setRewardAmount(3)
                .setUserID(userId.toString()).setMediaExtra("${mInfo.currentTaskId}")
                .setOrientation(TTAdConstant.VERTICAL).build()
        mTTAdNative.loadRewardVideoAd(adSlotOne, object : TTAdNative.RewardVideoAdListener {
            override fun onError(i: Int, s: String) {
                // Errors are only logged; no toast or retry follows.
                StLogUtils.log("ad-->onError->message:" + s + "->code:" + i);
            }

            override fun onRewardVideoCached() {
                // Shows the stored ad once it is cached, then drops the reference. The toast
                // appears only when no ad was stored by the load callback.
                mIsLoaded = true
                StLogUtils.log("ad-->" + mIsLoaded);
                if (mttRewardVideoAd == null || !mIsLoaded) {
                    stShowToast("请先加载广告")
                } else {
                    mttRewardVideoAd?.showRewardVideoAd(
                        this@TaskRoomActivity,
                        TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test"
                    );
                    mttRewardVideoAd = null
                }
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // Resets the loaded flag for the new ad; the flag turns true only in the cached
                // callback.
                mIsLoaded = false;
                mttRewardVideoAd = ad
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        StLogUtils.log("ad-->广告展示");
                    }

                    override fun onAdVideoBarClick() {
                        StLogUtils.log("ad-->点击下载");
                    }

                    override fun onAdClose() {
                        StLogUtils.log("ad-->点击关闭");
                        // As with the other ad SDK, closing the ad reloads today's task so the
                        // counts stay current.
                        this@TaskRoomActivity.requestData()
                    }

                    override fun onVideoComplete() {
                        StLogUtils.log("ad-->播放完成");
                    }

                    override fun onVideoError() {
                        StLogUtils.log("ad-->播放错误");
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, code: Int, msg: String) {
                        // The reward result is only logged here; the card picks up any change
                        // through the reload on close.
                        StLogUtils.log("ad-->奖励验证->rewardVerify:" + rewardVerify);
                    }

                    override fun onSkippedVideo() {
                        StLogUtils.log("ad-->点击跳过");
                    }
                })
                StLogUtils.log("ad-->" + mIsLoaded);
            }

        })
    }


    // Only a StRefreshEventInfo whose whichOne is "TaskRoomFg01" reloads today's task; every other
    // event is left to the base class.
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo) {
            if (event.whichOne == "TaskRoomFg01") {
                requestData()
            }
        }
    }

}
