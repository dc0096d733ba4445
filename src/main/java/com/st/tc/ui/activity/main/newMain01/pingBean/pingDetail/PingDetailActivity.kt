/*
 * Shows a scrolling list of detail records under a header text that displays an amount passed in
 * the launching intent. initData sets up the status bar and title, then builds the list, then
 * fills the header text. requestData asks the model for the records. Results arrive in resultData
 * under task id 1, are appended to dataList and pushed to the adapter with a notify call. A
 * pull-to-refresh first empties dataList, so a refresh replaces the old rows instead of adding to
 * them.
 */
package com.st.tc.ui.activity.main.newMain01.pingBean.pingDetail

import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.PingDetailAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ping.PingDInfo
import com.st.tc.bean.ping.RecordA
import com.st.tc.databinding.ActivityPingDetailBinding
import com.st.tc.databinding.ItemLxPBinding

/**
 * @description 拼乐豆明细界面
 */
class PingDetailActivity(override val mLayoutId: Int = R.layout.activity_ping_detail) :
    FlyTitleBaseActivity<PingDetailModel, ActivityPingDetailBinding>() {
    //region 变量
    private lateinit var adapter: PingDetailAdapter
    /**
     * Handed by reference to the adapter in initList, so every change to it must be followed by an
     * adapter notify call before the list redraws.
     */
    private val dataList: MutableList<RecordA> = mutableListOf()
    //endregion


    override fun getSpringView(): SmartRefreshLayout =
        findViewById<SmartRefreshLayout>(R.id.springView).init(this)

    /**
     * initList must run before anything touches adapter; onRefresh and resultData read that
     * lateinit field and would throw if it were unset.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initView()
    }

    //region 初始化
    /**
     * 初始化状态栏和标题栏
     */
    private fun initBg() {
        stStatusBarInit(
            R.color.st_transparent,
            R.color.black,
            isFullScreen = false,
            isDarkFont = true
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st_transparent, -1
        )
        setTitleCenter(
            getString(R.string.stContent72),
            R.color.st_white,
            R.dimen.st_text36
        )
    }

    /**
     * 初始化列表：线性布局、分割线、空点击事件，无头尾布局
     */
    private fun initList() {
        // The cast to ArrayList succeeds because mutableListOf creates an ArrayList on the JVM, so
        // the adapter receives the same instance as dataList.
        adapter = PingDetailAdapter(dataList as ArrayList<RecordA>, R.layout.item_account_detail)
        val view = findViewById<RecyclerView>(R.id.recyclerView)
        val stAdapter: StRecyclerAdapter<RecordA, ItemLxPBinding> = adapter
        val space = stGetDimensValue(R.dimen.x20)
        // An empty lambda, so tapping a row does nothing.
        val itemClick: (Int) -> Unit = {}
        val headerIds = ArrayList<Int>()
        val footerIds = ArrayList<Int>()
        val bindings = ArrayList<ViewDataBinding>()
        // Fixed to LinearLayoutManager, so the when below takes only the linear branch and the
        // staggered check in the scroll listener does not match.
        val layoutManagerClass = LinearLayoutManager::class.java
        if (view != null) {
            var scrollY = 0
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Keeps a running vertical offset by summing each dy; for example, scrolls of
                    // 30 and then -10 leave 20.
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Sized 2 to hold one position per column of the two-column staggered layout.
                    val positions = IntArray(2)
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = view.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        //停止滚动且回到顶部时重新分配瀑布流列
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    view.layoutManager = GridLayoutManager(view.context, 2)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, space, color))
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, space, color))
                }
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    // Vertical list with a gap of dimension x20 between rows, painted in
                    // bgMainColor; the second argument 0 is the value used for the single-column
                    // case, where the grid branches pass 2.
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0, space, color))
                }
                else -> {
                }
            }
            view.adapter = stAdapter
            stAdapter.stItemClick = itemClick
            // headerIds and footerIds are empty here, so no header or footer is inflated and
            // bindings stays empty.
            if (view is StHeaderRecyclerView) {
                if (headerIds.isNotEmpty()) {
                    for (id in headerIds) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(view.context), id, view, false
                        )
                        bindings.add(bind)
                        view.addHeaderView(bind.root)
                    }
                }
                if (footerIds.isNotEmpty()) {
                    for (id in footerIds) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(view.context), id, view, false
                        )
                        bindings.add(bind)
                        view.addFooterView(bind.root)
                    }
                }
            }
        }
    }

    private fun initView() {
        // Builds a fixed label followed by the amount scaled to 1.2 times the base size. The cast
        // to String throws if the "amount" extra is missing or holds another type, because null
        // cannot be cast to the non-null String.
        SpanUtils.with(findViewById<TextView>(R.id.text01))
            .append("我的拼乐豆\n")
            .append(intent.extras?.get("amount") as String).setFontProportion(1.2f)
            .create()
    }
    //endregion

    //region 网络请求，刷新
    override fun requestData() {
        // The base request runs first, then the record list is requested; its result comes back
        // through resultData.
        super.requestData()
        //请求拼乐豆明细数据
        mMode?.getPingList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before the base refresh starts the new request keeps the refreshed records from
        // being appended after the old ones.
        dataList.clear()
        // Tells the RecyclerView the list is now empty so it does not keep showing rows that no
        // longer exist.
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    //刷新界面
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        //获取到拼乐豆明细数据，刷新界面
        if (taskId == 1) {
            // Appends rather than replaces, which relies on onRefresh having cleared the list;
            // info must be a PingDInfo or the cast throws.
            dataList.addAll((info as PingDInfo).records)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Registers task id 1, the only id that resultData handles.
     */
    override fun initTaskId(): IntArray = intArrayOf(1)
    //endregion
}
