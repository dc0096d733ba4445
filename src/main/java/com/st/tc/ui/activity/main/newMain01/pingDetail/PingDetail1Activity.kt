/*
 * Shows one group-buy product's details and sends the user on to the order confirmation screen.
 * requestData reads the goodInfoId extra and asks the model for the details. resultData stores the
 * task 1 answer in mNewDInfo, and initView then fills the banner, the introduce images, the
 * prices, the group counts and an auto-scrolling winners list. Both buttons write into the shared
 * params map and pass it as extras to NewSureOrderActivity. A refresh event naming that activity,
 * received while this screen is in the foreground, repeats the request, and initView rebuilds the
 * views.
 */
package com.st.tc.ui.activity.main.newMain01.pingDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.isForeground
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.PAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.PingDetailInfo
import com.st.tc.bean.Winner
import com.st.tc.databinding.ActivityMainPingDetailBinding
import com.st.tc.ui.activity.main.newMain01.newSure.NewSureOrderActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.util.StBigImageUtil
import com.st.tc.view.autoScoll.AutoScrollLayoutManager
import com.st.tc.view.autoScoll.AutoScrollRecyclerView
import java.io.Serializable
import java.util.ArrayList

class PingDetail1Activity(override val mLayoutId: Int = R.layout.activity_main_ping_detail) : FlyTitleBaseActivity<PingDetail1Model, ActivityMainPingDetailBinding?>() {


    /**
     * Holds the last detail returned for task 1. The click handlers check isInitialized before
     * reading it.
     */
    private lateinit var mNewDInfo: PingDetailInfo
    /**
     * Backing list for the winners adapter. initView clears and refills it, so the adapter always
     * shows only the latest response.
     */
    private val winDataList = mutableListOf<Winner>()
    /**
     * Sets up the status bar and toolbar, then registers the button handlers. Neither step needs
     * the detail data.
     */
    override fun initData() {

        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        this.stStatusBarInit(R.color.white, isFullScreen = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent84), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * The extra is cast straight to Int. The loaded detail comes back through resultData with task
     * id 1, the only id listed in initTaskId.
     */
    override fun requestData() {
        super.requestData()
        val goodInfoId= intent.extras?.get("goodInfoId") as Int
        mMode?.getNewDetail(goodInfoId)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            // mNewDInfo is lateinit and set only here. initClick registers its handlers earlier,
            // so a tap before task 1 returns is ignored.
            mNewDInfo = (info as PingDetailInfo)
            initView()
        }
    }

    /**
     * Builds every data-driven view from mNewDInfo. It runs once per task 1 result, so it has to
     * be safe to repeat after a refresh.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The banner is set up only when there are pictures, so an empty or null array leaves the
        // banner as it was.
        if (!mNewDInfo.picturesArray.isNullOrEmpty()) {
            initBannerList()
        }
        findViewById<LinearLayout>(R.id.shopDetailLayout).removeAllViews()
        if (!mNewDInfo.introducePicturesArray.isNullOrEmpty()) {
            // Each introduce picture is inflated and appended in order. The layout is cleared
            // first, so a second call (after a refresh) replaces the earlier images.
            for (i in mNewDInfo.introducePicturesArray.indices) {
                val view = LayoutInflater.from(this@PingDetail1Activity).inflate(R.layout.item_shop_detail_pic, null,false)
                val subsamplingScaleImageView = view.findViewById<SubsamplingScaleImageView>(R.id.myImageX)
                StLogUtils.log("fc-->${mNewDInfo.introducePicturesArray[i]}")
                StBigImageUtil.loadLargeImage(this@PingDetail1Activity,mNewDInfo.introducePicturesArray[i],subsamplingScaleImageView)
                findViewById<LinearLayout>(R.id.shopDetailLayout).addView(view)
            }
        }
        // isCollect 0 shows shoucang_2; any other value, including unexpected ones, shows
        // shoucang_1.
        if (mNewDInfo.isCollect == 0){
            findViewById<AppCompatImageView>(R.id.st02).setBackgroundResource(R.mipmap.shoucang_2)
        }else{
            findViewById<AppCompatImageView>(R.id.st02).setBackgroundResource(R.mipmap.shoucang_1)
        }
        //=====================================顶部商品信息=============================================//
        SpanUtils.with(findViewById<TextView>(R.id.num))
            .append("拼团价 ¥")
            .append((mNewDInfo.currentPrice/100.0).toString()).setFontProportion(1.2f)
            .append(" ")
            .append("¥").setFontProportion(0.8f)
            .append((mNewDInfo.originalPrice/100.0).toString()).setFontProportion(0.8f).create()

        findViewById<TextView>(R.id.preText).text = "历史成团：${mNewDInfo.pinNum}期"
        findViewById<TextView>(R.id.limitNum).text = "${ mNewDInfo.pinInfo.limitNum}人团"
        findViewById<TextView>(R.id.name).text = mNewDInfo.name

        // The subsidy is the yuan price times subsidyRate as a percent. For example, currentPrice
        // 2000 and subsidyRate 5 give 20.0 * 5 / 100.0 = 1.0.
        SpanUtils.with(findViewById<TextView>(R.id.redText))
            .append("红包补贴\n")
            .append("¥").setFontProportion(1.2f)
            .append(((mNewDInfo.currentPrice/100.0) * mNewDInfo.pinInfo.subsidyRate/100.0).toString()).setFontProportion(1.2f).create()

        //=====================================红包优势=============================================//
        SpanUtils.with(findViewById<TextView>(R.id.stFuck01))
            .append("参与拼团\n")
            .append(mNewDInfo.pinInfo.limitNum.toString()).setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append("成团")
            .create()

        // The refunded count is derived as limitNum minus winNum. For example, limitNum 10 and
        // winNum 3 shows 3 winners and 7 refunds.
        SpanUtils.with(findViewById<TextView>(R.id.stFuck02))
            .append(mNewDInfo.pinInfo.winNum.toString()).setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append("人").setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append("拼中发货\n")
            .append((mNewDInfo.pinInfo.limitNum-mNewDInfo.pinInfo.winNum).toString()).setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append("人").setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append("未中退款")
            .create()

        // Repeats the subsidy formula from redText, so both texts show the same amount.
        SpanUtils.with(findViewById<TextView>(R.id.stFuck03))
            .append("未拼中获得奖励\n")
            .append("¥").setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append(((mNewDInfo.currentPrice/100.0) * mNewDInfo.pinInfo.subsidyRate/100.0).toString()).setForegroundColor( ContextCompat.getColor(this@PingDetail1Activity, R.color.btnMainColor))
            .append("红包")
            .create()
        //=====================================最新中奖=============================================//

       findViewById<Button>(R.id.stClick02).text = "立即参团(省${(mNewDInfo.originalPrice-mNewDInfo.currentPrice)/100.0}元)"
        // Clearing before addAll stops a refresh from appending duplicate winners to the previous
        // list.
        winDataList.clear()
        winDataList.addAll(mNewDInfo.winners)
        // An empty winners list hides the scrolling view entirely rather than showing a blank
        // area.
        if (winDataList.isEmpty()){
            findViewById<AutoScrollRecyclerView>(R.id.recyclerView).visibility = View.GONE
        }else{
            findViewById<AutoScrollRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
        // The adapter wraps the same winDataList instance. A new adapter and layout manager are
        // attached on every initView call.
        val adapter = PAdapter(winDataList as ArrayList<Winner>, R.layout.item_new_prize)
        val manager = AutoScrollLayoutManager(this@PingDetail1Activity, DividerItemDecoration.VERTICAL, false)
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).layoutManager = manager
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).start()

        // Makes the winners list loop. When scrolling stops with the last item fully visible, it
        // jumps back to the top and starts a smooth scroll toward the end again.
        findViewById<AutoScrollRecyclerView>(R.id.recyclerView).setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 判断是否滑动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val mLayoutManager =
                        recyclerView.layoutManager as AutoScrollLayoutManager?
                    val firstVisiblePosition = mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    if (firstVisiblePosition == mLayoutManager.itemCount - 1) {
                        mLayoutManager.scrollToPosition(0)
                        // 滑动到新的位置并停止
                        recyclerView.smoothScrollToPosition(adapter.itemCount)
                    }
                }
            }
        })
    }

    /**
     * 轮播
     */
    private fun initBannerList() {
        // Copies the picture URLs into a nullable list; the filterNotNull below drops null entries
        // before the banner sees them.
        val bannerList = mutableListOf<String?>()
        for (i in mNewDInfo.picturesArray.indices) {
            bannerList.add(mNewDInfo.picturesArray[i])
        }
        findViewById<ConvenientBanner<*>>(R.id.mBanner).initBanner(
            ArrayList(bannerList.filterNotNull()),
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02
        )
    }

    /**
     * Both buttons share one listener. The receiver of the lambda is compared against each button
     * to choose the branch.
     */
    private fun initClick() {
        val viewList = arrayOf<View>(
            findViewById<Button>(R.id.stClick01),
            findViewById<Button>(R.id.stClick02),
        )
        viewList.setOnClickListener {
            // Taps that arrive before the first task 1 result are dropped, because reading an
            // uninitialized lateinit would throw.
            if (!this@PingDetail1Activity::mNewDInfo.isInitialized) return@setOnClickListener
            when (this) {
                this@PingDetail1Activity.findViewById<Button>(R.id.stClick01) -> {
                    // The join button always sends type "join" together with the current
                    // productItemId.
                    params?.put("type","join")
                    params?.put("productItemId",mNewDInfo.productItemId)
                    val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    // Every params entry is copied into the Bundle as a Serializable extra,
                    // keeping its key name for NewSureOrderActivity.
                    if (params.isEmpty()) {
                        startActivity(Intent(this@PingDetail1Activity, NewSureOrderActivity::class.java), options)
                    } else {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        startActivity(Intent(this@PingDetail1Activity, NewSureOrderActivity::class.java).putExtras(extras), options)
                    }

                }
                this@PingDetail1Activity.findViewById<Button>(R.id.stClick02) -> {

                    // The type comes from the newType extra: a missing extra or any value other
                    // than "newPing" sends "autoJoin", and "newPing" is passed through unchanged.
                    if (intent.extras?.get("newType") == null ){
                        params?.put("type","autoJoin")
                    }else{
                        if (intent.extras?.get("newType") == "newPing"){
                            params?.put("type","newPing")
                        }else{
                            params?.put("type","autoJoin")
                        }
                    }
                    // productItemId is overwritten on each tap, so the latest loaded detail is
                    // always the one sent.
                    params?.put("productItemId",mNewDInfo.productItemId)
                    val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    if (params.isEmpty()) {
                        startActivity(Intent(this@PingDetail1Activity, NewSureOrderActivity::class.java), options)
                    } else {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        startActivity(Intent(this@PingDetail1Activity, NewSureOrderActivity::class.java).putExtras(extras), options)
                    }
                }
            }
        }
    }
    /**
     * Shared by both buttons and kept between taps. Each tap overwrites "type" and "productItemId"
     * rather than clearing the map, so entries from an earlier tap stay until replaced.
     */
    private val params = mutableMapOf<String, Serializable>()
    /**
     * Task id 1 here matches the only branch handled in resultData.
     */
    override fun initTaskId(): IntArray = intArrayOf(1)

    /**
     * Only refresh events naming NewSureOrderActivity, and only while this screen is in the
     * foreground, trigger a new request. That request then leads back through resultData to
     * initView.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                if (isForeground()) {
                    when (event.whichOne) {
                        "NewSureOrderActivity" -> {
                            requestData()
                        }
                    }
                }
            }
        }
    }
}
