/*
 * Shows one item's detail page. requestData asks the model for the item named by the "goodInfoId"
 * extra, and the result tagged with task id 1 is stored and passed to initView. initView fills the
 * banner, queue count, opening times, prices, picture rows, collect icon and an auto-scrolling
 * winner list, then starts a countdown whose timer is kept so onDestroy can cancel it. The two
 * buttons send the item's productItemId, with the type "join" or "autoJoin", to
 * NewSureOrderActivity. A refresh event from that screen, received while this page is in the
 * foreground, reloads the data and redraws the page.
 */
package com.st.tc.ui.activity.main.newMain01.newDetail

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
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
import com.st.tc.adapter.GetNewPrizeAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.newGood.LotteryerX
import com.st.tc.bean.newGood.NewDInfo
import com.st.tc.databinding.ActivityNewDetailBinding
import com.st.tc.ui.activity.main.newMain01.newSure.NewSureOrderActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.util.StBigImageUtil
import com.st.tc.view.autoScoll.AutoScrollLayoutManager
import com.st.tc.view.autoScoll.AutoScrollRecyclerView
import java.io.Serializable

/**
 * The layout id defaults to activity_new_detail through the constructor parameter, so the base
 * class reads it from mLayoutId.
 */
class NewDetailActivity(override val mLayoutId:Int = R.layout.activity_new_detail):FlyTitleBaseActivity<NewDetailModel, ActivityNewDetailBinding>() {
    /**
     * Both button handlers reuse this map. Each tap overwrites the "type" and "productItemId" keys
     * before the map is copied into the extras, so a later tap never carries the earlier tap's
     * type.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf() //参数
    /**
     * Backs the winner adapter. It is cleared and refilled on every load rather than replaced.
     */
    private val winDataList: MutableList<LotteryerX> = mutableListOf()
    private lateinit var mNewDInfo: NewDInfo
    /**
     * Holds the timer started by the most recent initTime call, so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }
    /**
     * 背景设置
     */
    private fun initBg(){
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent84), R.color.mainColor, R.dimen.st_text36)
    }
    override fun requestData() {
        super.requestData()
        // The item id must arrive as an Int extra under "goodInfoId". The cast reads it directly,
        // with no default value.
        val id = intent.extras?.get("goodInfoId") as Int
        mMode?.getNewDetail(id)
    }
    /**
     * Model results arrive here tagged with a task id. Only id 1, the one declared in initTaskId,
     * is handled.
     */
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // The field is set only here. initClick reads it on a button tap, and a tap that
                // comes before this result arrives is ignored.
                mNewDInfo = info as NewDInfo
                initView()
            }
        }
    }
    private fun initView(){
        // The banner is set up only when there is at least one picture. Otherwise it keeps its
        // layout state.
        if(!mNewDInfo.picturesArray.isNullOrEmpty()) {
            initBannerList()
        }
        findViewById<TextView>(R.id.num).text = mNewDInfo.launchInfo.currentNum.toString() + "人正在排队"
        val time = mNewDInfo.launchInfo.timeIntervals
        // Joins the opening times with a tab-comma-tab separator. For example, ["10:00","20:00"]
        // becomes "10:00\t,\t20:00".
        val tt = time.joinToString("\t,\t")
        SpanUtils.with(findViewById<TextView>(R.id.time))
            .append("开团时间:\t")
            .append(tt)
            .setForegroundColor(ContextCompat.getColor(this,R.color.priceColor))
            .create()
        // The countdown value is a number of seconds. initTime converts it to milliseconds.
        initTime(mNewDInfo.launchInfo.countdown)
        findViewById<TextView>(R.id.textName).text = mNewDInfo.name
        findViewById<TextView>(R.id.textOther).text = mNewDInfo.introduce
        // Prices arrive in hundredths of the unit, and dividing by 100.0 keeps the remainder. For
        // example, 1999 is shown as 19.99.
        findViewById<TextView>(R.id.textPrice).text = (mNewDInfo.currentPrice / 100.0).toString()
        findViewById<TextView>(R.id.textPrice1).text = (mNewDInfo.originalPrice / 100.0).toString()
        val paint = findViewById<TextView>(R.id.textPrice1).paint
        // Assigning flags replaces all existing flags, so anti-aliasing is set again together with
        // the strike-through on the original price.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        //获取意图部分
        if(intent.extras?.get("type") != null){
            // A "pingShop" type hides the original price. With no type at all the price is shown,
            // and any other type leaves the visibility as the layout sets it.
            if (intent.extras?.get("type") == "pingShop"){
                findViewById<TextView>(R.id.textPrice1).visibility = View.GONE
            }
        }else{
            findViewById<TextView>(R.id.textPrice1).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.text05).text = mNewDInfo.productSkuNames
        findViewById<TextView>(R.id.text06).text = "销量: " + mNewDInfo.sales.toString()
        // Each introduce picture gets its own inflated row. Because requestData can run again
        // after a refresh event, rows from the previous load are removed first.
        findViewById<LinearLayout>(R.id.shopDetailLayout).removeAllViews()
        if(!mNewDInfo.introducePicturesArray.isNullOrEmpty()) {
            val size = mNewDInfo.introducePicturesArray.size
            for( i in 0 until size){
                // Rows are inflated without a parent, so each one gets its own view, which addView
                // then attaches to the container.
                val itemView = LayoutInflater.from(this)
                    .inflate(R.layout.item_shop_detail_pic, null, false)
                val item = itemView.findViewById<SubsamplingScaleImageView>(R.id.myImageX)
                StLogUtils.log("fc-->"+mNewDInfo.introducePicturesArray[i])
                StBigImageUtil.loadLargeImage(this, mNewDInfo.introducePicturesArray[i], item)
                findViewById<LinearLayout>(R.id.shopDetailLayout).addView(itemView)
            }
        }
        //页面处理部分
        if(mNewDInfo.isCollect==0){
            findViewById<AppCompatImageView>(R.id.st02).setBackgroundResource(R.mipmap.shoucang_2)
        }else{
            findViewById<AppCompatImageView>(R.id.st02).setBackgroundResource(R.mipmap.shoucang_1)
        }

        winDataList.clear()
        winDataList.addAll(mNewDInfo.launchInfo.lotteryerList)
        val recyclerView = findViewById<AutoScrollRecyclerView>(R.id.recyclerView)
        // The winner list is hidden when the item has no winners, and shown again if a later
        // reload brings some.
        if(winDataList.isEmpty()){
            recyclerView.visibility = View.GONE
        }else{
            recyclerView.visibility = View.VISIBLE
        }
        val mAdapter = GetNewPrizeAdapter(winDataList as ArrayList<LotteryerX>,R.layout.item_new_prize)
        /**设置布局管理器**/
        val linearLayoutManager = AutoScrollLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        /**设置adapter**/
        recyclerView.adapter = mAdapter
        recyclerView.start() //开始滚动
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as AutoScrollLayoutManager
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    val itemCount = layoutManager.itemCount
                    // When scrolling stops with the last item fully visible, the list jumps back
                    // to the top and then scrolls smoothly toward the adapter's item count, so the
                    // list keeps cycling.
                    if (position == itemCount - 1) {
                        layoutManager.scrollToPosition(0)
                        recyclerView.smoothScrollToPosition(mAdapter.itemCount) //让其滑动到想要的位置
                    }
                }
            }
        })
    }
    /**
     * 倒计时
     */
    private fun initTime(time:Int){
        // The countdown container is hidden before the timer starts. Nothing here shows it again,
        // but its text fields are still updated on each tick.
        findViewById<LinearLayout>(R.id.timeLayout).visibility = View.GONE
        val countDownTime = (time).toLong()
        // Runs for time × 1000 ms and ticks every second. For example, 90 seconds gives a timer of
        // 90000 ms.
        val timer = object : CountDownTimer(countDownTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 计算天数
                val day = 24 * 60 * 60 * 1000
                // Whole days and then whole hours are removed from the remaining time, and only
                // minutes and seconds are shown. For example, 3725000 ms (1 h 2 min 5 s) leaves
                // 125000 ms after the hour is removed, which gives 2 minutes and 5 seconds, shown
                // as "02" and "05".
                val mDateDay = millisUntilFinished / day * day
                // 获取天数后剩余的时间
                val surplusDate = millisUntilFinished - mDateDay
                // 计算小时数
                val hour = 60 * 60 * 1000
                val mDateHour = surplusDate / hour * hour
                // 获取小时后剩余的时间
                val surplusHou = surplusDate - mDateHour
                // 计算分钟数
                val minute = 60 * 1000
                val mDateMinute = surplusHou / minute
                //获取分钟后剩余的时间
                val syc = surplusHou - minute * mDateMinute
                //计算秒数
                val second = syc / 1000
                //设置倒计时时间
                var tt1 = mDateMinute.toString()
                // Single digits are padded with a leading zero so the display always has two
                // characters.
                if(tt1.length<2){
                    tt1 = "0${tt1}"
                }
                findViewById<TextView>(R.id.time3).text = tt1
                var tt2 = second.toString()
                if(tt2.length<2){
                    tt2 = "0${tt2}"
                }
                findViewById<TextView>(R.id.time4).text = tt2
            }

            override fun onFinish() {

            }
        }
        countDownTimer = timer
        timer.start()
    }
    /**
     * 图片填充
     */
    private fun initBannerList(){
        // Copies the picture URLs into a new list and passes it to the banner as an ArrayList.
        val imageUrls = mutableListOf<String>()
        val size = mNewDInfo.picturesArray.size
        for(i in 0 until size){
            imageUrls.add(mNewDInfo.picturesArray[i])
        }
        findViewById<ConvenientBanner<*>>(R.id.mBanner).initBanner(
            ArrayList(imageUrls),
            isCanLoop = true,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02
        )
    }
    /**
     * 点击
     */
    private fun initClick(){
        // Inside the listener, `this` is the view that was clicked. The when block below matches
        // it against each button.
        setOnClickListener(
            findViewById<Button>(R.id.stClick01),
            findViewById<Button>(R.id.stClick02),
        ) {
            // Taps are ignored until the first detail result has set mNewDInfo.
            if (!this@NewDetailActivity::mNewDInfo.isInitialized) return@setOnClickListener
            when(this){
                this@NewDetailActivity.findViewById<Button>(R.id.stClick01)->{
                    params["type"] = "join"
                    params["productItemId"] = mNewDInfo.productItemId
                    // Both paths open the next screen with a slide-in from the right and a
                    // slide-out to the left.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, //进入的动画
                        com.st.library.R.anim.slide_left_out //退出的动画
                    ).toBundle()
                    // Each entry is copied into the Bundle as a Serializable, so the next screen
                    // reads "type" and "productItemId" as extras.
                    if(params.isNotEmpty()) {
                        val bundle2 = Bundle()
                        for (param in params.iterator()) {
                            bundle2.putSerializable(param.key, param.value)
                        }
                        startActivity(Intent(this@NewDetailActivity, NewSureOrderActivity::class.java).putExtras(bundle2),bundle)
                    }else{
                        startActivity(Intent(this@NewDetailActivity, NewSureOrderActivity::class.java),bundle)
                    }
                }
                this@NewDetailActivity.findViewById<Button>(R.id.stClick02)->{
                    params["type"] = "autoJoin"
                    params["productItemId"] = mNewDInfo.productItemId
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, //进入的动画
                        com.st.library.R.anim.slide_left_out //退出的动画
                    ).toBundle()
                    if(params.isNotEmpty()) {
                        val bundle2 = Bundle()
                        for (param in params.iterator()) {
                            bundle2.putSerializable(param.key, param.value)
                        }
                        startActivity(Intent(this@NewDetailActivity, NewSureOrderActivity::class.java).putExtras(bundle2),bundle)
                    }else{
                        startActivity(Intent(this@NewDetailActivity, NewSureOrderActivity::class.java),bundle)
                    }
                }
            }
        }
    }
    /**
     * EventBus回来的数据
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                // Reloads only while this page is in the foreground and the event names
                // NewSureOrderActivity as its source. requestData then leads back through
                // resultData to initView.
                if(isForeground()) {
                    if (event.whichOne == "NewSureOrderActivity") {
                        requestData()
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the stored timer so no more ticks run against this activity's views after it is
        // destroyed.
        if(countDownTimer!=null){
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
    override fun initTaskId(): IntArray {
        // The single id 1 matches the only case handled in resultData.
        return intArrayOf(1)
    }
}
