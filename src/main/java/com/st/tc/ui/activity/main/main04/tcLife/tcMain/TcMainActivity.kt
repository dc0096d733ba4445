/*
 * Shows one bank card's payment channels and collects the input for a submission based on the
 * chosen channel. requestData reads the card from the intent and asks the model for the channel
 * list. resultData handles task ids 1, 2 and 3: the channel list, a calculation result, and a mode
 * list that builds StSubmitDialog. The dialog, the calendar callback and PlaceActivity events all
 * write shared fields such as amount, dates, area and modes. checkInfoIfComplete and isChangeInfo
 * read those fields to decide when calculating and moving on to PrePlanActivity are allowed. Every
 * navigation goes through the shared params map, so its entries carry from one launch to the next.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcMain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.isForeground
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TcMainAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.CalculateInfo
import com.st.tc.bean.ModeInfo
import com.st.tc.bean.PassInfo
import com.st.tc.databinding.ActivityTcMainBinding
import com.st.tc.databinding.ItemTcMainBinding
import com.st.tc.databinding.StPopSubmitBinding
import com.st.tc.ui.activity.main.main04.tcLife.place.PlaceActivity
import com.st.tc.ui.activity.main.main04.tcLife.report.ReportCardActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcPre.PrePlanActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSubmitDialog
import com.st.tc.view.card.CardNoUtil

import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/***
 * @Description: 通道主界面
 *
 */
class TcMainActivity(override val mLayoutId: Int = R.layout.activity_tc_main) : FlyTitleBaseActivity<TcMainModel, ActivityTcMainBinding>() {

    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, false, false)
    }

    /**
     * These are the task ids that resultData handles: 1 for the channel list, 2 for the
     * calculation result and 3 for the mode list that creates the submit dialog.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3)
    }

    /**
     * initView dereferences mInfo, and only requestData assigns it, so requestData must already
     * have run when this is called.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, 0, false, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        // The "type" extra chooses the title: 0, 1 and 2 each map to a string resource. A missing
        // or other value keeps the current title, which starts as null.
        intent.extras?.get("type").let {
            title = when (it) {
                0 -> getString(R.string.stContent62)
                1 -> getString(R.string.stContent63)
                2 -> getString(R.string.stContent64)
                else -> {
                    title
                }
            }
        }
        // orEmpty turns a still-null title into an empty centered title.
        setTitleCenter(title.orEmpty(), R.color.mainColor, R.dimen.st_text36)
    }


    private var title: String? = null
    /**
     * This is the card taken from the "Bank1Info" extra. The channel requests, initView, calculate
     * and the report-card link all read it.
     */
    private var mInfo: Bank1Info? = null

    //passageList
    private var adapter: TcMainAdapter? = null
    /**
     * Holds only the channels whose selected flag is 1. resultData refills it for task 1.
     */
    private val dataList = mutableListOf<PassInfo>()
    /**
     * Shared, insertion-ordered extras for startWithParams. Entries are overwritten by key but
     * never removed, so once "CalculateInfo" is added it also travels with later
     * ReportCardActivity or PlaceActivity launches.
     */
    private val params: MutableMap<String, Serializable> = LinkedHashMap()

    /**
     * 初始化RecycleView。类型通过变量指定。
     */
    private fun initDataList() {
        // The adapter gets this same list instance, so clearing or adding to dataList and then
        // calling notifyDataSetChanged is how the list on screen changes.
        adapter = TcMainAdapter(dataList as ArrayList<PassInfo>, R.layout.item_tc_main)
        val view = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter12 = adapter as StRecyclerAdapter<PassInfo, ItemTcMainBinding>?

        val x20 = this.stGetDimensValue(R.dimen.x20).toInt()
        // The item click handler passed to setStItemClick does nothing; row actions go through
        // stManyViewClick below.
        val code: (Int) -> Unit = {}

        // Fixed to LinearLayoutManager, so the layout switch below takes the linear branch and the
        // staggered check in the scroll listener does not match.
        val mLayoutManager = LinearLayoutManager::class.java
        val list_header = arrayListOf<Int>()
        val list_footer = arrayListOf<Int>()
        val bindList = arrayListOf<ViewDataBinding>()
        when (view) {
            null -> {
            }
            else -> {
                adapter12?.run {
                    var scrollY = 0
                    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            scrollY = scrollY + dy
                        }

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Two slots, one for each span of the two-column staggered layout.
                            val positions = IntArray(2)
                            if (mLayoutManager.simpleName == "StaggeredGridLayoutManager") {  //在StaggeredGridLayoutManager垂直方向上处理
                                val layoutManager = view.layoutManager as StaggeredGridLayoutManager
                                layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                                // When scrolling stops and the first fully visible item in either
                                // column is position 1, the spans are reassigned so that both
                                // columns line up again.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                                    layoutManager.invalidateSpanAssignments()
                                }
                            }
                        }
                    })
                    when (mLayoutManager.simpleName) {
                        "GridLayoutManager" -> {  //带分割线的网格样式
                            view.layoutManager = GridLayoutManager(view.context, 2)
                            view.addItemDecoration(StDividerItemDecoration(view.context, 2, x20, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                        }
                        "StaggeredGridLayoutManager" -> { //瀑布流垂直方向实现
                            view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                            view.addItemDecoration(StDividerItemDecoration(view.context, 2, x20, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                        }
                        "StFlowLayoutManager" -> {  //流式布局
                            view.layoutManager = StFlowLayoutManager()
                        }
                        "LinearLayoutManager" -> {  //带分割线的线性样式
                            view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                            // A vertical list with a divider: the second argument 0 differs from
                            // the grid branches' 2, and the spacing is x20 in bgMainColor.
                            view.addItemDecoration(StDividerItemDecoration(view.context, 0, x20, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                        }
                    }
                    view.adapter = this
                    setStItemClick(code)
                    // Header and footer layouts are added only when the view is an
                    // StHeaderRecyclerView and the lists hold layout ids. Each inflated binding is
                    // kept in bindList.
                    when (view) {
                        is StHeaderRecyclerView -> run {
                            when {
                                list_header.isNotEmpty() -> for (layoutId in list_header) {  //添加头布局
                                    val dataBind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), layoutId, view, false)
                                    bindList.add(dataBind)
                                    view.addHeaderView(dataBind.root)
                                }
                            }
                            when {
                                list_footer.isNotEmpty() -> for (layoutId in list_footer) {  //添加底部布局
                                    val dataBind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), layoutId, view, false)
                                    bindList.add(dataBind)
                                    view.addFooterView(dataBind.root)
                                }
                            }
                        }
                    }
                }
            }
        }
        //点击适配
        adapter?.run {
            // Row child clicks come in as a view id and a row position. Only text007 has an
            // action.
            stManyViewClick = { id, position ->
                when (id) {
                    R.id.text003 -> {
                    }
                    R.id.text007 -> {
                        // Passes the tapped channel and the card to ReportCardActivity. When that
                        // screen sends a refresh event, onUserEvent calls requestData again.
                        this@TcMainActivity.params["PassInfo"] = this@TcMainActivity.dataList[position!!]
                        this@TcMainActivity.params["Bank1Info"] = mInfo!!
                        startWithParams(ReportCardActivity::class.java)
                    }
                }
            }
        }

    }

    /**
     * 带动画打开页面，params 作为 extras 传入。
     */
    private fun startWithParams(target: Class<out Activity>) {
        // Every launch uses the slide-right-in and slide-left-out animation pair, built from the
        // application context.
        val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
        // With no params the target starts with no extras. Otherwise each entry is copied into the
        // Bundle as a Serializable under its own key.
        if (params.isNotEmpty()) {
            val extras = Bundle()
            for ((key, value) in params) {
                extras.putSerializable(key, value)
            }
            startActivity(Intent(this, target).putExtras(extras), options)
        } else {
            startActivity(Intent(this, target), options)
        }
    }

    /***
     * 日历选择窗体
     */
    fun showCalendar() {
        // Opens the date picker. Its callback fills the date fields that checkInfoIfComplete,
        // isChangeInfo and calculate read.
        val stCalendarDialog = StCalendarDialog()
        stCalendarDialog.setTouchOutside(false)
        // If the dialog object exists, the back key finishes the whole activity rather than only
        // closing the picker.
        stCalendarDialog.dialog?.run {
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        finishAfterTransition()
                        true
                    }
                    else -> {
                        return@setOnKeyListener false
                    }
                }
            }
        }
        stCalendarDialog.run {
            setCalendarSelectCallback(object : CalendarSelectCallback {
                override fun success(dateList: List<Date>?, day: String?) {
                    // The picked list replaces the previous selection.
                    this@TcMainActivity.selectedDates = dateList as List<Date>    //获取Calendar选择的日期
                    if(selectedDates.isNotEmpty()){
                        // startDate and endDate are the formatted first and last entries, so they
                        // follow the order the calendar returns.
                        startDate=DateUtil.formateDateTOYMD(selectedDates[0])
                        endDate=DateUtil.formateDateTOYMD(selectedDates[selectedDates.size-1])
                    }
                    selectedDates.run {
                        val sb = StringBuilder()
                        for (date in this) {
                            sb.append(DateUtil.formateDateTOYMD(date)).append(",")
                        }
                        // Drops the trailing comma; with an empty selection the period becomes
                        // an empty string.
                        dayPeriod = sb.removeSuffix(",").toString()  //选择的日期,逗号分隔
                    }
                    dayNumList.clear()  //清空数据 避免数据累加重复
                    for (i in selectedDates.indices) {
                        // Each formatted date has its dashes removed and is parsed as one Int, so
                        // dayNum holds digit-only date numbers for the calculate request.
                        dayNumList.add(DateUtil.formateDateTOYMD(selectedDates[i])?.replace("-", "")?.toInt()!!)
                    }
                    // dayNum gets a new array on every selection and is never edited in place. The
                    // snapshot in preDayNum therefore keeps the old values.
                    dayNum=dayNumList.toIntArray()
                    // Shows the calendar's day string in the submit dialog and re-runs the check,
                    // because the dates are one of the required fields.
                    stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.tvDate)?.text = day
                    checkInfoIfComplete()  //检查信息是否完整 完整返回true 不完整返回false
                }
            })
            show(supportFragmentManager, "calendarDialog")
        }
    }

    /**
     * Empty until the calendar returns a selection. An empty list keeps checkInfoIfComplete false.
     */
    private var selectedDates = listOf<Date>()
    private var startDate: String? = null
    private var endDate: String? = null
    private var dayPeriod: String? = null  //用戶选择的时间段
    /**
     * Set only from a PlaceActivity event. While it is null the submit form counts as incomplete.
     */
    private var area: String? = null  //所在地区
    private var cityId: String? = null //所在地区(城市)Id
    /**
     * These defaults are what calculate sends unless the dialog's stView01 or stView02 callbacks
     * change them.
     */
    private var salePayModel01 = 1  //刷卡龙模式
    private var salePayModel02 = 0//到账模式
    private var stSubmitBinding: StPopSubmitBinding? = null  //底部提交的类
    /**
     * Created only in resultData for task 3. Every method that reads stSubmitDialog needs that
     * result to have arrived first.
     */
    private lateinit var stSubmitDialog: StSubmitDialog  //自定义窗口

    /**
     * 检查信息完整度。
     * 必填信息没有填满。"刷卡金额,刷卡时间,所在地区"
     * 选填信息没有填满。 "刷卡龙模式,到账模式"
     */
    private var dayNum: IntArray = intArrayOf()
    private var dayNumList = mutableListOf<Int>()
    /**
     * Returns true only when the amount, the dates and the area are all present. It also styles
     * btnCalculate to match the result.
     */
    fun checkInfoIfComplete(): Boolean {
        // The button is made unclickable first, so every incomplete branch leaves it disabled.
        // Only the complete branch turns it back on.
        stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.isClickable = false

        // The entered amount, trimmed. Blank input makes the form incomplete.
        val isBlankOne = stSubmitDialog.binding?.root!!.findViewById<EditText>(R.id.etInputPayAmount)?.text.toString().trim()

        return when {
            TextUtils.isEmpty(isBlankOne) -> {
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setBackgroundResource(R.drawable.bg_report_corner)
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setTextColor(ContextCompat.getColor(this, R.color.text_color))
                false
            }
            // Checks run in order: amount, then dates, then area. Each failing check applies the
            // same grey style and returns false.
            selectedDates.isEmpty() -> {
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setBackgroundResource(R.drawable.bg_report_corner)
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setTextColor(ContextCompat.getColor(this, R.color.text_color))
                false
            }
            area == null -> {
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setBackgroundResource(R.drawable.bg_report_corner)
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setTextColor(ContextCompat.getColor(this, R.color.text_color))
                false
            }
            else -> {
                // All three are present, so the button is enabled, gets the bg_text_smart
                // background and white text, and the check returns true.
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.isClickable = true
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setBackgroundResource(R.drawable.bg_text_smart)
                stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.btnCalculate)?.setTextColor(ContextCompat.getColor(this, R.color.white))
                true
            }
        }
    }

    /**
     * 上方标题和几个TextView填充数据。
     */
    private fun initView() {
        findViewById<TextView>(R.id.text08).setTextColor(ContextCompat.getColor(this, R.color.stMainColor01))
        findViewById<TextView>(R.id.text09).setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        // The bank icon URL goes to the layout binding. The text views below get the card's fields
        // with their labels.
        mBinding.url=mInfo?.bank?.icon
        findViewById<TextView>(R.id.text01).text = mInfo?.bankName
        // The card number is shown through CardNoUtil.replaceContent instead of as raw text.
        findViewById<TextView>(R.id.text03).text = CardNoUtil.replaceContent(mInfo!!.cardNo)
        findViewById<TextView>(R.id.text04).text = "额度\n${mInfo?.limitAmount}"
        findViewById<TextView>(R.id.text05).text = "账单日\n${mInfo?.billDay}"
        findViewById<TextView>(R.id.text06).text = "还款日\n${mInfo?.payDay}"
    }

    /**
     * 请求网络数据。
     */
    override fun requestData() {
        // Reads the card from the intent extras. This must run before initView and every request
        // that uses the card number.
        mInfo = intent.extras?.get("Bank1Info") as Bank1Info
        // The card number is sent as a Long. The second argument 2 matches the main-channel tab,
        // and initClick sends 3 for the secondary tab.
        mMode?.getSignList(mInfo?.cardNo!!.toLong(), 2)
    }

    private var mPassInfo: MutableList<PassInfo>? = null  //请求到PassInfoList列表
    override fun <E> resultData(taskId: Int, info: E) {  //taskId: 1通道列表 2计算周转金 3刷卡模式
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Task 1: the full channel list from the model.
                mPassInfo = info as MutableList<PassInfo>  //请求到PassInfoList列表
                dataList.clear()   //清空列表
                // Notifying right after the clear means an empty result still empties the list on
                // screen.
                adapter?.notifyDataSetChanged()
                mPassInfo?.run {
                    if (this.isNotEmpty()) {
                        // Keeps only the entries whose selected flag is 1, in the order the server
                        // returned them.
                        for (i in 0 until this.size) {   //根据后台返回的selected:0/1 判断是否选择, 更新DataList的数据源。
                            if (this[i].selected == 1) {
                                dataList.add(this[i])
                            }
                        }
                        StLogUtils.log("--dataList--->${GsonUtil.instance.mGson.toJson(dataList)}")
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            2 -> {  //计算周转金
                // Task 2: the calculation result, which is kept for the PrePlanActivity launch.
                mCalculateInfo = (info as CalculateInfo)
                stSubmitDialog.binding?.root!!.run {
                    findViewById<TextView>(R.id.tvTotalPrice)?.run {
                        // predictMoney is divided by 100 for display, so 12345 is shown as 123.45.
                        this.text = (mCalculateInfo?.predictMoney!!.toDouble() / 100).toString()
                    }
                    // The amount, dates, modes and area are copied into the pre* fields.
                    // isChangeInfo compares them later to see whether the input changed since this
                    // calculation.
                    preAmount= findViewById<EditText>(R.id.etInputPayAmount).text.toString().toInt()
                }
                // This shares dayNum's current array. That works because the calendar callback
                // replaces dayNum with a new array instead of changing this one.
                preDayNum=dayNum
                preSalePayModel02=salePayModel02
                preSalePayModel01=salePayModel01
                preArea= area!!

                StLogUtils.log("sb--11>$preAmount")
                StLogUtils.log("sb--22>${GsonUtil.instance.mGson.toJson(preDayNum)}")
                StLogUtils.log("sb--33>$preSalePayModel02")
                StLogUtils.log("sb--44>$preSalePayModel01")
                StLogUtils.log("sb--55>$preArea")
            }
            3 -> {   //底部提交窗口
                // Task 3: the modes list. A new StSubmitDialog is built from it each time this
                // result arrives.
                val dataList = info as MutableList<ModeInfo>
                stSubmitDialog = StSubmitDialog(this, dataList)
                stSubmitDialog.setTouchOutside(false)  //设置非弹窗内容区域点击无效
                stSubmitDialog.dialog?.run {
                    setOnKeyListener { _, keyCode, _ ->
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                // The back key on the submit dialog finishes the activity, as the
                                // calendar dialog's key listener does.
                                finishAfterTransition()
                                true
                            }
                            else -> {
                                return@setOnKeyListener false
                            }
                        }
                    }
                }
                stSubmitDialog.run {
                    stManyViewClick = { view_03 ->
                        when (view_03) {
                            binding?.tvDate -> {
                                showCalendar()
                            }
                            binding?.tvCity -> {
                                // Picking a city passes the adapter's chosen channel to
                                // PlaceActivity. The chosen place comes back as an StEventInfo in
                                // onUserEvent.
                                this@TcMainActivity.params["PassInfo"] = this@TcMainActivity.adapter!!.passInfo!!
                                startWithParams(PlaceActivity::class.java)
                            }
                            binding?.ivTotalPriceTip -> {

                            }
                            binding?.btnCalculate -> {
                                calculate()
                            }
                            // Going on requires complete input and no change since the last
                            // calculation. Both failures show the same "calculate first" toast.
                            binding?.add -> {
                                when {
                                    // Before the first calculation, preSalePayModel02 is -1 and
                                    // salePayModel02 is 0, so isChangeInfo returns true and the
                                    // toast is shown.
                                    checkInfoIfComplete().not() -> stShowToast("请先计算周转金")
                                    isChangeInfo() -> stShowToast("请先计算周转金")
                                    else->{
                                        // The stored calculation result goes to PrePlanActivity
                                        // along with any params already set, and then the dialog
                                        // closes.
                                        this@TcMainActivity.params["CalculateInfo"] = mCalculateInfo!!
                                        startWithParams(PrePlanActivity::class.java)
                                        dismiss()
                                    }
                                }
                            }
                            binding?.close -> {
                                dismiss()
                            }
                        }
                    }
                    // The dialog reports the two mode choices through these callbacks. A change
                    // makes isChangeInfo return true until the next calculation.
                    stView01 = {
                        salePayModel01 = it!!
                    }
                    stView02 = {
                        salePayModel02 = it!!
                    }
                    // Any text callback from the dialog re-runs the completeness check, so the
                    // button style follows what is typed.
                    stText = {
                        checkInfoIfComplete()
                    }
                    show(supportFragmentManager, "tcMain")
                    // The binding is read only after show is called.
                    stSubmitBinding = binding
                    StLogUtils.log("sts-->${stSubmitBinding == null}")
                }
            }
        }

    }


    //判断数据有没有改变
    private var mCalculateInfo: CalculateInfo? = null //计算周转金接口
    /**
     * The pre* fields are a snapshot taken when the task 2 result arrives. The -1 mode defaults
     * cannot match the real mode values, so nothing counts as calculated before the first result.
     */
    private var preAmount=0//提交送数据
    private var preDayNum: IntArray = intArrayOf()//提交送数据
    private var preSalePayModel02=-1//提交送数据
    private var preSalePayModel01=-1//提交送数据
    private var preArea:String=""//提交送数据
    /**
     * Returns true when any submitted value differs from the snapshot. Fields are compared in
     * order: amount, dates by content, model 02, model 01, then area.
     */
    fun isChangeInfo(): Boolean {
        StLogUtils.log("sb--1>${preAmount == stSubmitDialog.binding?.root!!.findViewById<EditText>(R.id.etInputPayAmount).text.toString().toInt()}")
        StLogUtils.log("sb--2>${preDayNum.contentEquals(dayNum)}")
        StLogUtils.log("sb--3>${preSalePayModel02== salePayModel02}")
        StLogUtils.log("sb--4>${preSalePayModel01== salePayModel01}")
        StLogUtils.log("sb--5>${preArea== area!!}")
        return when {
            // The current amount is parsed from the dialog's EditText again, so an edit made after
            // the calculation is caught.
            preAmount != stSubmitDialog.binding?.root!!.findViewById<EditText>(R.id.etInputPayAmount).text.toString().toInt() -> true
            preDayNum.contentEquals(dayNum).not() -> true
            preSalePayModel02!= salePayModel02 -> true
            preSalePayModel01!= salePayModel01 -> true
            preArea!= area!! -> true
            else -> false
        }
    }
    /***
     * 以后所有监听，先把所有需要执行的控件放在变量里，在监听方法里执行不同的方法。
     */
    private fun initClick() {
        // One listener serves the two channel tabs and the submit button. It finds which one was
        // clicked by comparing the clicked view with each looked-up view.
        setOnClickListener(findViewById<TextView>(R.id.text08),  //主通道
                findViewById<TextView>(R.id.text09),  //副通道
                findViewById<TextView>(R.id.submit)) { //提交
                    when (this) {
                        this@TcMainActivity.findViewById<TextView>(R.id.text08) -> {  //文字标签 主通道
                            this@TcMainActivity.findViewById<TextView>(R.id.text08).setTextColor(ContextCompat.getColor(this@TcMainActivity, R.color.stMainColor01))
                            this@TcMainActivity.findViewById<TextView>(R.id.text09).setTextColor(ContextCompat.getColor(this@TcMainActivity, R.color.mainColor))//文字标签 副通道
                            // The main tab highlights text08, greys text09 and reloads the list
                            // with argument 2. The secondary tab does the opposite and uses 3.
                            mMode?.getSignList(mInfo?.cardNo!!.toLong(), 2)
                        }
                        this@TcMainActivity.findViewById<TextView>(R.id.text09) -> {  //文字标签 副通道
                            this@TcMainActivity.findViewById<TextView>(R.id.text08).setTextColor(ContextCompat.getColor(this@TcMainActivity, R.color.mainColor))
                            this@TcMainActivity.findViewById<TextView>(R.id.text09).setTextColor(ContextCompat.getColor(this@TcMainActivity, R.color.stMainColor01))
                            mMode?.getSignList(mInfo?.cardNo!!.toLong(), 3)
                        }
                        this@TcMainActivity.findViewById<TextView>(R.id.submit) -> {  //提交
                            submit()
                        }
                        else -> {
                        }
                    }
                }
    }

    /**
     * If the adapter reports that no channel is chosen yet, this shows a toast and stops.
     * Otherwise it sends the chosen channel's id to getTaskMode.
     */
    private fun submit() {
        when (!adapter!!.isFinishSelect()) {
            true -> {
                stShowToast("请选择通道")
                return
            }
            else -> {
                mMode?.getTaskMode(adapter?.passInfo!!.id)
            }
        }
    }

    /**
     * 计算周转金
     */
    fun calculate() {
        // Sends the request only when checkInfoIfComplete is true. It passes the area, the card
        // number, the chosen channel's id, cityId, both modes, the amount as an Int and dayNum.
        when (checkInfoIfComplete()) {
            true -> {
                mMode?.calculate(area!!,
                        mInfo?.cardNo!!,
                        adapter?.passInfo!!.id,
                        cityId!!,
                        salePayModel02,
                        stSubmitDialog.binding?.root!!.findViewById<EditText>(R.id.etInputPayAmount).text.toString().toInt(),
                        salePayModel01,
                        dayNum)
            }
            else -> {
            }
        }

    }


    override fun onUserEvent(event: StEventBusInfo) { //EventBus回调
        super.onUserEvent(event)
        when {
            // A refresh event counts only while this activity is in the foreground and the event
            // names ReportCardActivity. It then reloads the card and the channel list.
            event is StRefreshEventInfo && isForeground() -> {
                when {
                    event.whichOne == "ReportCardActivity" -> {  //对于多实例的EventBus 需要区分哪个类
                        requestData()
                    }
                }
            }
            event is StEventInfo -> {
                when {
                    // A PlaceActivity event carries the place and its city id. It updates the city
                    // text and the button state, which unblocks a form whose only missing field
                    // was the area.
                    event.bundle.getString("flag").equals("PlaceActivity") -> {
                        area = event.bundle.getString("place")
                        cityId = event.bundle.getString("cityId")
                        stSubmitDialog.binding?.root!!.findViewById<TextView>(R.id.tvCity)?.text = area
                        checkInfoIfComplete()
                    }
                }
            }
        }
    }

    override fun <M : Any?> errorCodeEvent(code: M, msg: String, taskId: Int) {
    }

}
