/*
 * Displays an account amount and a list of RecordA records, and lets the user transfer part of the
 * amount through a StPopAccountDialog. Requests run through the view model mMode, and each result
 * returns through resultData with a task id from initTaskId. Task 1 loads PingInfo, shows its
 * current value divided by 100, then asks for the list. Task 3 appends records to dataList, which
 * the LxPAdapter shares. Task 2 confirms a transfer: the list is cleared and the chain restarts
 * with task 1, so the clear has to come before the next task 3 result.
 */
package com.st.tc.ui.activity.main.main04.tree.oil

import android.content.DialogInterface
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.LxPAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ping.PingDInfo
import com.st.tc.bean.ping.PingInfo
import com.st.tc.bean.ping.RecordA
import com.st.tc.databinding.ActivityOilBinding
import com.st.tc.databinding.ItemLxPBinding
import com.st.tc.ui.stDialog.StPopAccountDialog
import java.io.Serializable

class OilActivity (override val mLayoutId: Int = R.layout.activity_oil)
    : FlyTitleBaseActivity<OilModel, ActivityOilBinding>() {

    /**
     * Set in initDataList, which runs from initData, so it must not be used before initData.
     */
    private lateinit var adapter:LxPAdapter

    /**
     * Assigned only by the task 1 result. initView and the transfer dialog read it, so taps on
     * doIt are ignored until it is initialized.
     */
    private lateinit var mInfo:PingInfo
    private lateinit var pingDInfo: PingDInfo

    /**
     * Passed by reference to the adapter, so every clear or addAll here must be followed by
     * notifyDataSetChanged for the list on screen to match.
     */
    private var dataList: MutableList<RecordA> = ArrayList()

    // 传递参数属性
    private val params: MutableMap<String, Serializable> = LinkedHashMap()  // 使用LinkedHashMap而不是HashMap顺序不会乱



    /**
     * Each id here has a branch in resultData: 1 is the account info, 2 a finished transfer and 3
     * the record page.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1,2,3)
    }

    /**
     * Order matters: initDataList creates the adapter that onRefresh and resultData use, and
     * initClick needs the doIt view already inflated.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()
    }

    private fun initBg(){
        stStatusBarInit(R.color.st_transparent, R.color.black,
        isDarkFont = false, isFitsSystemWindows =
        true)
        // The Rect gives the toolbar insets, built from x1 and x25 dimensions, on a transparent
        // background.
        initToolBar(
            Rect(stGetDimensValue(R.dimen.x1),
            stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25),
            stGetDimensValue(R.dimen.x25)), 0, R.color.st_transparent, -1
        )
        setTitleCenter("加油券",R.color.st_white, R.dimen.st_text36)
    }

    /**
     * The amount is stored at 100 times its shown value, so current 1250 is shown as "12.5" and
     * 1200 as "12.0", since Double.toString is used.
     */
    private fun initView(){
        val utils: SpanUtils =
            SpanUtils.with(findViewById<TextView>(R.id.text01)).append("")
        utils.append((mInfo.current.toDouble() / 100).toString()).create()
    }

    /**
     * Only the account query starts here; the list request waits until the task 1 result arrives.
     */
    override fun requestData() {
        super.requestData()
        mMode?.getPing()
    }

    /**
     * The old records are cleared before the base refresh so that new task 3 results, which
     * append, do not duplicate them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    private fun initDataList(){

        // The cast keeps the same list object, so the adapter reads dataList directly instead of a
        // copy.
        adapter = LxPAdapter(dataList as ArrayList<RecordA>, R.layout.item_lx_p)

        adapter.run {
            val recyclerView: RecyclerView? = findViewById(R.id.recyclerView)  //RecyclerView
            // Inside run this name refers to the activity's adapter field, viewed as a
            // StRecyclerAdapter so it can be attached to the RecyclerView below.
            val adapter: StRecyclerAdapter<RecordA, ItemLxPBinding>? = adapter  //适配器
            val decorationSize = stGetDimensValue(R.dimen.x20)  // RecyclerView分割线大小
            val itemClick: (position:Int) -> Unit = {

            } // item点击
            val headIds: ArrayList<Number> = arrayListOf()  // 存放Item布局资源的数组参数 头部
            val footIds: ArrayList<Number> = arrayListOf()  // 存放Item布局资源的数组参数 尾部
            val mBindingBind: ArrayList<ViewDataBinding> = arrayListOf()  // 装载view

            // Nothing is configured if the layout has no view with the id recyclerView.
            if (recyclerView != null) {  // 装载Item
                if (adapter != null) {

                    // RecyclerView滑动处理
                    val tempRecyclerView: RecyclerView? = recyclerView
                    var y = 0

                    // 重新获取一下，防止页面空白
                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            y += dy
                        }
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)

                            // 得到触摸第一个或多个完全显示在屏幕的Item的position
                            val temp = IntArray(2)

                            when (LinearLayoutManager::class.java.simpleName) {
                                "StaggeredGridLayoutManager" -> {
                                    // 得到指定RecyclerView布局管理器
                                    val layoutManager = tempRecyclerView?.layoutManager as StaggeredGridLayoutManager
                                    // 找到第一个可见item, 并检索注入的数据集,为每个SPAN生成最小的position
                                    layoutManager.findFirstCompletelyVisibleItemPositions(temp)
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {  // RecyclerView处于空闲状态
                                        if (temp[0] == 1 || temp[1] == 1)
                                            layoutManager.invalidateSpanAssignments()
                                    }
                                }
                            }
                        }
                    })

                    // 根据布局管理器类型设置 LayoutManager 和分割线
                    when (LinearLayoutManager::class.java.simpleName) {
                        "LinearLayoutManager" -> {
                            // 纵向线性布局
                            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                            // The selector is the simple name of LinearLayoutManager, so this
                            // vertical list, with an x20 divider in bgMainColor, is the layout
                            // that gets applied.
                            recyclerView.addItemDecoration(
                                StDividerItemDecoration(recyclerView.context,
                                    0,
                                    decorationSize,
                                    ContextCompat.getColor(recyclerView.context, R.color.bgMainColor))
                            )
                        }
                        "GridLayoutManager" -> {
                            // 两列网格布局
                            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                            recyclerView.addItemDecoration(
                                StDividerItemDecoration(recyclerView.context,
                                    2,
                                    decorationSize,
                                    ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                                )
                            )
                        }
                        "StaggeredGridLayoutManager" -> {
                            // 两列交错网格布局
                            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) // 第1个参数：spanCount，列数。第二个参数：orientation方向
                            recyclerView.addItemDecoration(   // 设置分割线
                                StDividerItemDecoration(recyclerView.context,
                                    2,
                                    decorationSize,
                                    ContextCompat.getColor(recyclerView.context, R.color.bgMainColor))
                            )
                        }
                        "StFlowLayoutManager" -> {
                            // 自定义的流式布局管理器
                            recyclerView.layoutManager = StFlowLayoutManager()
                        }
                    }

                    // 设置适配器
                    recyclerView.adapter = adapter
                    // The click handler is registered after the adapter is attached to the view.
                    adapter?.setStItemClick(itemClick)

                    // 添加头部和尾部,写在adapter设置之后
                    if (recyclerView is StHeaderRecyclerView) {
                        // 判断是否有头部
                        when(headIds.isNotEmpty()){
                            true-> {
                                // Each id is inflated with the RecyclerView as parent but not
                                // attached to it, because addHeaderView does the attaching. The
                                // binding is kept in mBindingBind.
                                headIds.forEach {
                                    val itemView: ViewDataBinding = DataBindingUtil.inflate(
                                        LayoutInflater.from(recyclerView.context),
                                        it.toInt(),
                                        recyclerView,
                                        false
                                    )
                                    mBindingBind.add(itemView)
                                    recyclerView.addHeaderView(itemView.root)
                                }
                            }
                            false->{
                            }
                        }

                        // 判断是否有尾部
                        when(footIds.isNotEmpty()){
                            true-> {
                                // Footers follow the same inflate-then-add pattern as the headers.
                                footIds.forEach {
                                    val itemView: ViewDataBinding = DataBindingUtil.inflate(
                                        LayoutInflater.from(recyclerView.context),
                                        it.toInt(),
                                        recyclerView,
                                        false
                                    )
                                    mBindingBind.add(itemView)
                                    recyclerView.addFooterView(itemView.root)
                                }
                            }
                            false->{
                            }
                        }
                    }
                }
            }
        }
    }

    //请求结果
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Each branch casts info to the type its task returns, so a mismatched id and payload
        // would throw ClassCastException here.
        when(taskId) {
            1 -> {
                mInfo = info as PingInfo
                initView()
                // The list is requested only after the account info arrives, which makes this the
                // start of every list load.
                mMode?.getPingList()   // 获取数据列表
            }
            2->{
                stShowToast("已转入余额!")
                // The records are cleared before the account query restarts the 1-then-3 chain, so
                // the reloaded page replaces the old rows instead of being added after them.
                dataList.clear()
                adapter.notifyDataSetChanged()
                mMode?.getPing()  // 查询账户信息
            }
            3 ->{
                // pingDInfo keeps the latest page, but only its records are used here.
                pingDInfo = info as PingDInfo
                // Records are appended, not replaced. A clean reload depends on the list being
                // cleared first.
                dataList.addAll(pingDInfo.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initClick(){
        // Inside the block, this is the clicked view. The check makes the dialog open only for
        // doIt, and only once the account info has loaded.
        arrayOf<View>(findViewById<TextView>(R.id.doIt)).setOnClickListener {
            if (this == findViewById<TextView>(R.id.doIt) && this@OilActivity::mInfo.isInitialized) {
                val dialog = StPopAccountDialog("转入余额", 2)
                // The dialog receives the same scaled value that initView shows, for example 1000
                // becomes 10.0.
                dialog.setAmount(mInfo.current.toDouble() / 100.0)
                dialog.setTouchOutside(false)

                // 监听键盘的 Back 点击事件
                dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener{ _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back while the dialog is open closes the whole activity, not just the
                        // dialog.
                        finishAfterTransition()  // 结束 Activity
                        return@OnKeyListener true
                    }
                    false
                })
                // 监听多个 View 点击事件
                dialog.stManyViewClick = { ids, code ->
                    when (ids) {
                        R.id.sure -> {
                            // These exact strings are treated as no amount. Other zero spellings,
                            // such as "00", pass this check.
                            if (code == ""||code == "0"||code == "0.0"||code == "0.00"){
                                this@setOnClickListener.stShowToast("请输入转入金额")
                            }else{
                                // For example, with current 1000 the limit is 10.0, so "10.01" is
                                // rejected and "10" is allowed.
                                if (code.toDouble() > mInfo.current.toDouble() / 100.0) {
                                    this@setOnClickListener.stShowToast("转入金额超限")
                                } else {
                                    // The dialog closes before the request is sent, and the task 2
                                    // result then refreshes the data.
                                    dialog.dismiss()
                                    // The amount is scaled back by 100 and rounded, e.g.
                                    // input "12.5" sends 1250 and input "0.5" sends 50.
                                    mMode?.pingDoIt(Math.round(code.toDouble() * 100).toInt())
                                }
                            }
                        }
                    }
                }

                // The width comes from the x600 dimension, and the height fits the content.
                dialog.setWidth(this.stGetDimensValue(R.dimen.x600))
                dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show(supportFragmentManager, "account")
            }
        }
    }
}
