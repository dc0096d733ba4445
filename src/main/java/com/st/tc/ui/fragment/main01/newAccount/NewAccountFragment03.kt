/*
 * Shows a refreshable list of account records of type "2", fetched through the view model and
 * drawn in a RecyclerView. initData builds the adapter over the same dataList instance the
 * fragment keeps, then sets up the RecyclerView. loadData sets the model's type and starts the
 * request, and resultData appends the records from task 1 to dataList and notifies the adapter.
 * onRefresh empties dataList before the base refresh runs, so reloaded records are not added on
 * top of old ones.
 */
package com.st.tc.ui.fragment.main01.newAccount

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
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.NAccountDetailAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.account.NewAccountListInfo
import com.st.tc.bean.account.RecordQ
import com.st.tc.databinding.FragmentActiveBinding
import com.st.tc.databinding.ItemAccountNBinding
import kotlinx.android.synthetic.main.fragment_active.*

class NewAccountFragment03(override val mLayoutId: Int = R.layout.fragment_active) :
        FlyBaseFragment<AccountNModel3, FragmentActiveBinding>() {

    //适配器
    private lateinit var adapter: NAccountDetailAdapter

    //成员变量
    private var dataList: MutableList<RecordQ> = mutableListOf()
    // Assigned only in resultData, so reading it before the first task-1 result throws
    // UninitializedPropertyAccessException.
    private lateinit var mInfo: NewAccountListInfo


    // Turns on both pull-to-refresh and load-more for springView; the refresh path passes through
    // onRefresh below.
    override fun getSpringView(): SmartRefreshLayout? = springView.init(this, isEnableRefresh = true, isEnableLoadMore = true)

    override fun initData() {
        // The adapter wraps dataList itself, and the cast holds because mutableListOf returns an
        // ArrayList on the JVM. That is why resultData and onRefresh only change dataList and then
        // call notifyDataSetChanged.
        super.initData()

        /*--recycler_view--*/
        //适配器
        adapter = NAccountDetailAdapter(dataList as ArrayList<RecordQ>, R.layout.item_account_n)

        /*--RV初始化--*/
        val stAdapter: StRecyclerAdapter<RecordQ, ItemAccountNBinding> = adapter
        val lineSpace = stGetDimensValue(R.dimen.x20)
        // Fixed to LinearLayoutManager, so the when below takes the linear branch and the
        // staggered check in the scroll listener is false.
        val layoutManagerClass = LinearLayoutManager::class.java
        // Layout ids put in these lists are inflated with data binding and attached as headers or
        // footers, but only when the view is a StHeaderRecyclerView. Their bindings are collected
        // in bindings.
        val headerLayouts = ArrayList<Int>()
        val footerLayouts = ArrayList<Int>()
        val bindings = ArrayList<ViewDataBinding>()
        recyclerView?.let { view ->
            var scrollY = 0
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Adds up dy on each scroll callback, giving the vertical offset since the
                    // listener was attached.
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Two slots, one per span of the two-span staggered layout;
                    // findFirstCompletelyVisibleItemPositions writes one position per span.
                    val positions = IntArray(2)
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = view.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // re-layout spans once scrolling stops near the top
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
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, lineSpace, color))
                }
                "StaggeredGridLayoutManager" -> {
                    // Two spans with orientation 1, which is vertical.
                    view.layoutManager = StaggeredGridLayoutManager(2, 1)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, lineSpace, color))
                }
                "StFlowLayoutManager" -> view.layoutManager = StFlowLayoutManager()
                "LinearLayoutManager" -> {
                    // Orientation 1 means vertical, and false means the list is not reversed. The
                    // divider here is built with 0 instead of the grid branches' 2, with spacing
                    // from R.dimen.x20.
                    view.layoutManager = LinearLayoutManager(view.context, 1, false)
                    val color = ContextCompat.getColor(view.context, R.color.bgMainColor)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0, lineSpace, color))
                }
            }
            view.adapter = stAdapter
            // An empty lambda, so tapping a row does nothing.
            stAdapter.stItemClick = { }
            if (view is StHeaderRecyclerView) {
                if (headerLayouts.isNotEmpty()) {
                    for (layoutId in headerLayouts) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), layoutId, view, false)
                        bindings.add(bind)
                        view.addHeaderView(bind.root)
                    }
                }
                if (footerLayouts.isNotEmpty()) {
                    for (layoutId in footerLayouts) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), layoutId, view, false)
                        bindings.add(bind)
                        view.addFooterView(bind.root)
                    }
                }
            }
        }
    }

    override fun loadData() {
        // The type is set before getAccountD so the request uses "2". If mMode is null, both calls
        // are skipped.
        mMode?.type= "2"
        mMode?.getAccountD()
    }

    // Task id 1 is the only one registered here, and it is the one resultData handles.
    override fun initTaskId(): IntArray = intArrayOf(1)

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            // This is an unchecked cast, so a task-1 result of any other type throws
            // ClassCastException. The records are appended, not replaced, so each load adds to
            // what is already shown.
            mInfo= info as NewAccountListInfo
            dataList.addAll(mInfo.records)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared and the adapter notified before the base refresh reloads. Without
        // this, the fresh records would be appended after the stale ones.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

}
