/*
 * Shows a paged, pull-to-refresh list of Log entries in a fragment backed by AccountDetailModel.
 * initData wires a vertical RecyclerView to a Friend01Adapter over the shared dataList, and
 * getSpringView hooks the refresh layout to onRefresh and onLoadMore. loadData, onRefresh and
 * onLoadMore each set type before calling mMode?.getLog. resultData handles task id 0, the only id
 * initTaskId returns, and type decides whether dataList is replaced or extended. mInfo keeps the
 * latest LogInfo, whose pid feeds the next load-more request.
 */
package com.st.tc.ui.fragment.main04.friend.f01.inside

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.Friend01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Log
import com.st.tc.bean.LogInfo
import com.st.tc.databinding.FragmentAccountBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailModel

class FriendFg02 (override val mLayoutId: Int = R.layout.fragment_account) : FlyBaseFragment<AccountDetailModel, FragmentAccountBinding>() {


    /**
     * 0 makes the next result replace dataList and 1 appends to it; the starting -1 matches
     * neither branch in resultData, so a result taken before any request sets type leaves the list
     * unchanged.
     */
    private var type = -1
    /**
     * The adapter gets this same list, so changes here show only after notifyDataSetChanged.
     */
    private val dataList: ArrayList<Log> = arrayListOf()
    private lateinit var adapter: Friend01Adapter
    /**
     * Set only in resultData; lateinit, so onLoadMore checks isInitialized before reading pid.
     */
    private lateinit var mInfo: LogInfo
    // 布局id

    // 下拉刷新
    override fun getSpringView(): SmartRefreshLayout?  = requireView().findViewById<SmartRefreshLayout>(R.id.springView)
        .init(this as OnRefreshLoadMoreListener, isEnableLoadMore = true)

    override fun initData() {
        super.initData()
        adapter = Friend01Adapter(dataList, R.layout.item_account_detail)
        val recyclerView: RecyclerView? = requireView().findViewById(R.id.recyclerView)
        val recyclerAdapter: StRecyclerAdapter<Log, ItemAccountDetailBinding> = adapter
        val dimenValue = stGetDimensValue(R.dimen.x20)
        // Fixed to LinearLayoutManager, so only that branch of the when below runs: a vertical,
        // non-reversed list whose divider is built with 0 where the grid branches pass 2.
        val layoutManagerClass = LinearLayoutManager::class.java
        // header / footer layout ids and the bindings inflated from them
        val headList = arrayListOf<Int>()
        val footList = arrayListOf<Int>()
        val bindings = arrayListOf<ViewDataBinding>()
        if (recyclerView != null) {
            // Running vertical offset, summed from each dy and kept only in this closure.
            var scrollY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(scrolledView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(scrolledView, newState)
                    // One slot per span of the two-column staggered grid.
                    val positions = IntArray(2)
                    // Compares against the same fixed class name, so this block acts only when
                    // layoutManagerClass is StaggeredGridLayoutManager.
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // re-layout spans once scrolling stops near the top
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            val color = ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 2, dimenValue, color))
                }
                "StaggeredGridLayoutManager" -> {
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 2, dimenValue, color))
                }
                "StFlowLayoutManager" -> recyclerView.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 0, dimenValue, color))
                }
            }
            recyclerView.adapter = recyclerAdapter
            recyclerAdapter.setStItemClick {

            }
            // Headers and footers are added only to an StHeaderRecyclerView; each layout id in
            // headList or footList yields one binding in bindings.
            if (recyclerView is StHeaderRecyclerView) {
                for (layoutId in headList) {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), layoutId, recyclerView, false)
                    bindings.add(bind)
                    recyclerView.addHeaderView(bind.root)
                }
                for (layoutId in footList) {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), layoutId, recyclerView, false)
                    bindings.add(bind)
                    recyclerView.addFooterView(bind.root)
                }
            }
        }
    }

    // 数据加载
    override fun loadData() {
        type = 0
        mMode?.getLog(-1, 0, 10, "fr", 0)

    }

    /**
     * Matches the single taskId branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 0) {
            // For task 0, info must be a LogInfo; any other type fails this cast with
            // ClassCastException.
            mInfo  = info as LogInfo
            when(type) {
                0-> {
                    dataList.clear()
                    dataList.addAll(mInfo.logs)
                }
                1-> {dataList.addAll(mInfo.logs) }
            }

            // Only pid -1 with an empty logs list shows the no-more-data toast; pid -1 with some
            // logs shows them silently.
            if (mInfo.pid == -1) {
                if (mInfo.logs.isEmpty()) {
                    stShowToast("没有更多数据")
                }
            }
            // Runs for every task-0 result, even when type left dataList as it was.
            adapter.notifyDataSetChanged()
        }
    }

    // 下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing and notifying before the request empties the visible list at once; the response
        // then takes the type 0 branch and refills it.
        dataList.clear()
        adapter.notifyDataSetChanged()
        type = 0
        mMode?.getLog(-1, 0, 10, "fr", 0)
    }

    // 上拉加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after a first page whose pid is 42, type becomes 1 and the request passes 42,
        // so the returned logs are added after the current ones.
        type = if (::mInfo.isInitialized) 1 else 0
        // Paging cursor: the next page starts from the pid of the last result. mInfo is only
        // assigned in resultData, so before the first result arrives the first page is
        // requested instead.
        mMode?.getLog(-1, if (::mInfo.isInitialized) mInfo.pid else 0, 10, "fr", 0)
    }
}
