/*
 * Shows a detail page for one item, looked up by the "pwd" intent extra, and lets the user watch a
 * reward video to send a help request for it. requestData asks the model for the details, and
 * resultData gets them back under task 1, stores them in mNewDInfo and only then calls initView,
 * which fills the banner, prices, description images, a countdown and an auto-scrolling list of
 * helpers. The button loads a reward video, and a verified reward sends the same pwd to the
 * model's cutDown. Task 2 opens a success dialog whose confirm button reloads the page. The
 * countdown timer and the loaded ad are shared fields that onDestroy releases.
 */
package com.st.tc.ui.activity.main.newMain01.getRed.redShopDetail

import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.isForeground
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.RedDetailAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.RedDetailInfo
import com.st.tc.bean.TaskUser
import com.st.tc.databinding.ActivityRedDetailBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.util.StBigImageUtil
import com.st.tc.view.autoScoll.AutoScrollLayoutManager
import com.st.tc.view.autoScoll.AutoScrollRecyclerView
import java.io.Serializable

/**
 * The layout id defaults to activity_red_detail and is returned through mLayoutId.
 */
class RedDetailActivity(private val layoutId: Int = R.layout.activity_red_detail) :
    FlyTitleBaseActivity<RedDetailModel, ActivityRedDetailBinding>() {
    /**
     * Only one countdown is kept at a time: initTime cancels and replaces it, and onDestroy
     * cancels it and sets it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Backing list for the helper adapter, cleared and refilled on each initView. mutableListOf
     * creates an ArrayList, so the cast passed to RedDetailAdapter holds.
     */
    private val winDataList = mutableListOf<TaskUser>()
    /**
     * Set only when task 1 returns; initView and initBannerList read it, so they must not run
     * before that result arrives.
     */
    private lateinit var mNewDInfo: RedDetailInfo
    private val params = mutableMapOf<String, Serializable?>()
    override val mLayoutId: Int
        get() = layoutId
    /**
     * These ids are the taskId values that resultData dispatches on.
     */
    override fun initTaskId() = intArrayOf(1, 2)
    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    override fun requestData() {
        super.requestData()
        // The "pwd" extra must be present, because casting a missing value to String throws before
        // the request is sent.
        val serializableExtra = intent.extras?.get("pwd") as String
        mMode?.redDetail(serializableExtra)
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent84), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Task 1 carries the item details and task 2 the outcome of a help request; any other id is
     * ignored here.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mNewDInfo = (info as RedDetailInfo)
                initView()
            }
            2 -> {
                // The task 2 payload must be an Int or this cast throws.
                info as Int
                val winnerDialogAt: StSimpleDialog = StSimpleDialog("助力成功")
                winnerDialogAt.setTouchOutside(true)
                // The back key closes the whole activity instead of just the dialog; if getDialog
                // returns null, no key listener is attached.
                winnerDialogAt.getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(
                        di: DialogInterface?,
                        i: Int,
                        event: KeyEvent?
                    ): Boolean {
                        //点击返回时关闭当前页面
                        if (i == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            return true
                        }
                        return false
                    }
                })
                // Confirming reloads the details, so the helper count and list show the new help.
                winnerDialogAt.sureOnClick = { requestData() }
                winnerDialogAt.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                winnerDialogAt.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // is saved, where a plain commit would throw IllegalStateException.
                supportFragmentManager.beginTransaction()
                    .add(winnerDialogAt, "redDetail")
                    .commitAllowingStateLoss()
            }
        }
    }


    private fun initView() {
        if (!mNewDInfo.picturesArray.isNullOrEmpty()) {
            initBannerList()
        }
        // deadTime is compared with System.currentTimeMillis, so it is in milliseconds; a deadline
        // 90,500 ms away gives 90 seconds, and a past deadline gives a negative value.
        initTime(((mNewDInfo.deadTime - System.currentTimeMillis()) / 1000).toInt())
        findViewById<TextView>(R.id.textName).text = mNewDInfo.name
        findViewById<TextView>(R.id.fuckerNum).text = "好友助力(${mNewDInfo.taskUsers.size}人)"
        findViewById<TextView>(R.id.textOther).text = mNewDInfo.introduce
        // Prices are stored in cents: 1999 shows as "19.99" and 1000 shows as "10.0".
        findViewById<TextView>(R.id.textPrice).text = (mNewDInfo.currentPrice / 100.0).toString()
        findViewById<TextView>(R.id.textPrice1).text =
            (mNewDInfo.originalPrice / 100.0).toString()
        // Replacing the paint flags draws the original price struck through and keeps
        // anti-aliasing on.
        findViewById<TextView>(R.id.textPrice1).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // A "pingShop" type hides the original price, and no type shows it. Any other type leaves
        // its visibility unchanged.
        if (intent.extras?.get("type") != null) {
            if (intent.extras?.get("type") == "pingShop") {
                findViewById<TextView>(R.id.textPrice1).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.textPrice1).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.text05).text = mNewDInfo.productSkuNames
        findViewById<TextView>(R.id.text06).text = "销量: " + mNewDInfo.sales

        // Clearing first keeps a reload from stacking a second copy of the description images.
        findViewById<LinearLayout>(R.id.shopDetailLayout).removeAllViews()
        val ques = mNewDInfo.introducePicturesArray
        if (!ques.isNullOrEmpty()) {
            // Each description image gets its own inflated row, and StBigImageUtil loads the
            // picture into the row's SubsamplingScaleImageView.
            for (i in 0 until ques.size) {
                val viewItem = LayoutInflater.from(this).inflate(R.layout.item_shop_detail_pic, null, false)
                val myImage = viewItem.findViewById<SubsamplingScaleImageView>(R.id.myImageX)
                StLogUtils.log("fc-->" + ques[i])
                StBigImageUtil.loadLargeImage(
                    this,
                    mNewDInfo.introducePicturesArray[i],
                    myImage
                )
                findViewById<LinearLayout>(R.id.shopDetailLayout).addView(viewItem)
            }
        }

        findViewById<AppCompatImageView>(R.id.st02).setBackgroundResource(R.mipmap.shoucang_2)
        winDataList.clear()
        winDataList.addAll(mNewDInfo.taskUsers)

        StLogUtils.log("ddad--->" + winDataList.size)
        // With no helpers, the list is hidden instead of showing an empty area.
        if (winDataList.size <= 0) {
            findViewById<AutoScrollRecyclerView>(R.id.recyclerView).visibility = View.GONE
        } else {
            findViewById<AutoScrollRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
        // A new adapter and layout manager are attached on every reload, which replaces any
        // earlier ones.
        val adapter: RedDetailAdapter = RedDetailAdapter(winDataList as ArrayList<TaskUser>, R.layout.item_red_detail)
        val layoutManager: AutoScrollLayoutManager = AutoScrollLayoutManager(this, AutoScrollLayoutManager.VERTICAL, false)
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).start()

        // Once scrolling stops with the last item fully visible, the list jumps back to position 0
        // and smooth-scrolls toward the end again, so the helper names loop.
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if ((recyclerView.layoutManager as AutoScrollLayoutManager).findLastCompletelyVisibleItemPosition() == (recyclerView.layoutManager as AutoScrollLayoutManager).itemCount - 1) {
                        //回到顶部后继续滚动
                        (recyclerView.layoutManager as AutoScrollLayoutManager).scrollToPosition(0)
                        recyclerView.smoothScrollToPosition(adapter.itemCount)
                    }
                }
            }
        })
        // INVISIBLE hides the button for the "lookSelf" type but keeps its space in the layout.
        if (intent.extras?.get("type") != null && intent.extras?.get("type") as String == "lookSelf") {
            findViewById<Button>(R.id.stClick02).visibility = View.INVISIBLE
        }
    }


    /**
     * A positive number of seconds shows the countdown block; zero or less hides both time views.
     */
    private fun initTime(time: Int) {
        if (time > 0) {//剩余秒数大于0
            findViewById<LinearLayout>(R.id.timeLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.time1Layout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.timeLayout).visibility = View.GONE
            findViewById<TextView>(R.id.time1Layout).visibility = View.GONE
        }

        // Cancelling first stops an older timer from writing into the same four TextViews after a
        // reload.
        countDownTimer?.cancel()
        // The timer ticks once a second over time seconds; onFinish does nothing, so the last
        // shown values stay.
        countDownTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(leftTime: Long) {
                val MS_OF_DAY = 24 * 3600 * 1000
                val MS_OF_HOUR = 3600 * 1000
                val MS_OF_MINUTE = 60 * 1000
                val MS_OF_SECOND = 1000
                // Example: 90,061,000 ms left gives 1 day, then 3,661,000 ms gives 1 hour, then
                // 61,000 ms gives 1 minute, and 1,000 ms gives 1 second.
                val day = (leftTime / MS_OF_DAY)
                val hour = (leftTime - day * MS_OF_DAY) / MS_OF_HOUR
                var minute =
                    (leftTime - day * MS_OF_DAY - hour * MS_OF_HOUR) / MS_OF_MINUTE
                val second =
                    (leftTime - day * MS_OF_DAY - hour * MS_OF_HOUR - minute * MS_OF_MINUTE) / MS_OF_SECOND
                // Minutes and seconds are zero-padded to two digits ("01"), but day and hour are
                // shown unpadded.
                var minutes: String = minute.toString()
                if (minutes.length < 2) {
                    minutes = "0$minutes"
                }
                var seconds: String = second.toString()
                if (seconds.length < 2) {
                    seconds = "0$seconds"
                }

                findViewById<TextView>(R.id.time1).text = "$day"
                findViewById<TextView>(R.id.time2).text = "$hour"
                findViewById<TextView>(R.id.time3).text = minutes
                findViewById<TextView>(R.id.time4).text = seconds
            }

            override fun onFinish() {

            }
        }.apply {
            start()
        }

    }

    /**
     * 初始化轮播图
     */
    private fun initBannerList() {
        // The image addresses are copied into a list of Any to match the banner's generic type.
        val listBanner = arrayListOf<Any>()
        for (i in 0 until mNewDInfo.picturesArray.size) {
            listBanner.add(mNewDInfo.picturesArray[i])
        }
        // The banner loops through the images, and the two drawables mark the normal and the
        // current indicator dot.
        findViewById<ConvenientBanner<Any>>(R.id.mBanner).initBanner(
            listBanner,
            isCanLoop = true,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02,
            indicatorMarginRect = Rect(0, 0, 0, 0)
        )
    }

    private fun initClick() {
        setOnClickListener(findViewById(R.id.stClick02)) {
            when (this) {
                // The receiver is the clicked view, so it is compared with the stClick02 button
                // before the ad starts.
                this@RedDetailActivity.findViewById<Button>(R.id.stClick02) -> {
                    seeAd()
                }
            }
        }


    }

    /**
     * Holds the loaded ad from onRewardVideoAdLoad until onRewardVideoCached shows it.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null

    private var mIsLoaded = false

    /**
     * Every tap builds a new ad slot and starts a new load; the ad is played later from the cache
     * callback, not here.
     */
    private fun seeAd() {
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)

        val adSlot: AdSlot = AdSlot.Builder()
            //广告位id
            .setCodeId("YOUR_AD_CODE_ID")
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(3)  //奖励的数量
            //用户id,必传参数
            .setUserID(getStMMKV_C()!!.getString("userId", ""))
            //媒体扩展字段，可选
            .setMediaExtra("media_extra")

            //设置视频方向，必填参数
            .setOrientation(1)
            .build()

        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                StLogUtils.log("ad-->onError")
            }

            // The ad and its listener are stored here, but showing waits for onRewardVideoCached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                mIsLoaded = false
                mttRewardVideoAd = ad

                // 此方法可选，rewardVideoAd 的回调接口
                ad.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    //广告展示
                    override fun onAdShow() {
                        StLogUtils.log("ad-->广告展示")
                    }

                    override fun onAdVideoBarClick() {
                        StLogUtils.log("ad-->点击下载")
                    }

                    override fun onAdClose() {
                        StLogUtils.log("ad-->点击关闭")
                    }

                    //视频播放完成回调
                    override fun onVideoComplete() {
                        StLogUtils.log("ad-->播放完成")

                    }

                    override fun onVideoError() {
                        StLogUtils.log("ad-->播放错误")
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        code: Int,
                        msg: String
                    ) {
                        StLogUtils.log("ad-->奖励验证" + msg)
                        // Only a verified reward sends the pwd extra to the model's cutDown; an
                        // unverified one just logs its message.
                        if (rewardVerify) mMode?.cutDown(intent.extras?.get("pwd") as String)
                    }

                    override fun onSkippedVideo() {
                        StLogUtils.log("ad-->点击跳过")
                    }
                })
                StLogUtils.log("ad-->false")
            }


            override fun onRewardVideoCached() {
                // The flag is set just before the check, so an ad stored by onRewardVideoAdLoad is
                // shown as soon as its video is cached.
                mIsLoaded = true
                StLogUtils.log("ad-->true")
                //广告视频加载完毕，播放广告
                if (mttRewardVideoAd != null && mIsLoaded) {
                    mttRewardVideoAd?.showRewardVideoAd(
                        this@RedDetailActivity,
                        TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                        "scenes_test"
                    )
                    // Clearing the field after showing keeps the same ad from being shown twice,
                    // so the next tap loads a new one.
                    mttRewardVideoAd = null
                } else {
                    // Reached only when no stored ad is present at cache time.
                    stShowToast("请先加载广告")
                }
            }

        })
    }

    /**
     * A refresh event named "NewSureOrderActivity" reloads the details, but only while this page
     * is in the foreground.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo) {
            if (this.isForeground() && event.whichOne == "NewSureOrderActivity")
                requestData()
        }
    }

    /**
     * Cancelling the timer keeps onTick from writing to views after the activity is destroyed; the
     * ad reference is dropped as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null
        }
    }
}
