/*
 * Shows account records in a pull-to-refresh list that loads more automatically as the user
 * scrolls. initData wraps the shared dataList in NAccountDetailAdapter and attaches it to the
 * recyclerView with a layout manager and divider. loadData asks the model for the data.
 * resultData, for task 1, appends the returned records to dataList and redraws the list. onRefresh
 * empties the list before the base refresh runs. adapter is lateinit, so initData must run before
 * any result arrives or any refresh starts.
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

class NewAccountFragment01(override val mLayoutId: Int= R.layout.fragment_active) : FlyBaseFragment<AccountNModel1,FragmentActiveBinding>() {

    /**
     * Backing list that the adapter shares. Each task-1 result appends to it rather than replacing
     * it, so pages pile up until onRefresh clears it.
     */
    private val dataList=ArrayList<RecordQ>()

    /**
     * Holds the most recent task-1 response. It is assigned only in resultData.
     */
    private lateinit var mInfo: NewAccountListInfo

    private lateinit var adapter:NAccountDetailAdapter

    /**
     * The only task id registered here. It matches the single handled branch in resultData.
     */
    override fun initTaskId() = intArrayOf(1)

    override fun getSpringView(): SmartRefreshLayout? {
        // Enables both load-more and auto-load-more, so reaching the end of the list can request
        // another page without a manual pull.
        return (view!!.findViewById(R.id.springView) as SmartRefreshLayout).init(this, isEnableLoadMore = true, isEnableAutoLoadMore = true)
    }

    override fun initData() {
        super.initData()
        // Built over dataList itself, so later changes to the list need only a notify call to show
        // up.
        adapter = NAccountDetailAdapter(dataList,R.layout.item_account_n)
        val view=this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        val newAdapter: StRecyclerAdapter<RecordQ, ItemAccountNBinding> = adapter
        val dimensID = R.dimen.x20
        // Divider width taken from the x20 dimension and passed to every StDividerItemDecoration
        // created below.
        val mPaddingDp = stGetDimensValue(dimensID)

        var headerViewListIDs= listOf<Int>()
        var footerViewListIDs= mutableListOf<Int>()
        val binders= mutableListOf<ViewDataBinding>()

        if(view==null || newAdapter==null)return
        // Running total of vertical scroll distance. Each onScrolled call adds its dy, so
        // scrolling down 30 and then up 10 leaves 20.
        var mScrollY=0
        view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动时调用
                mScrollY += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //状态改变时调用
                val intArray: IntArray = IntArray(2)
                val simpleName = LinearLayoutManager::class.java.simpleName
                if (simpleName == "StaggeredGridLayoutManager") {
                    val manager = view.layoutManager as StaggeredGridLayoutManager
                    manager.findFirstCompletelyVisibleItemPositions(intArray)

                    // newState 0 is the idle state. If either of the two span slots reports
                    // position 1 as its first fully visible item, the span assignments are
                    // recomputed.
                    if (newState == 0 && (intArray.get(0) == 1 || intArray.get(1) == 1)) {
                        manager.invalidateSpanAssignments()
                    }
                }
            }
        })

        // The key is LinearLayoutManager's own class name, so the matching branch sets a vertical,
        // non-reversed LinearLayoutManager with a divider of orientation 0.
        when (LinearLayoutManager::class.java.getSimpleName()) {
            "StaggeredGridLayoutManager" -> {
                view!!.setLayoutManager(StaggeredGridLayoutManager(2, 1))
                view!!.addItemDecoration(StDividerItemDecoration(view!!.context, 2, mPaddingDp, ContextCompat.getColor(view!!.context, R.color.bgMainColor)))
            }
            "GridLayoutManager" -> {
                view!!.setLayoutManager(GridLayoutManager(view!!.context, 2))
                view!!.addItemDecoration(StDividerItemDecoration(view!!.context, 2, mPaddingDp, ContextCompat.getColor(view!!.context, R.color.bgMainColor)))
            }
            "StFlowLayoutManager" -> {
                view!!.setLayoutManager(StFlowLayoutManager())
            }
            "LinearLayoutManager" -> {
                view!!.setLayoutManager(LinearLayoutManager(view!!.context, 1, false))
                view!!.addItemDecoration(
                    StDividerItemDecoration(
                        view!!.context, 0, mPaddingDp, ContextCompat.getColor(
                            view!!.context, R.color.bgMainColor
                        )
                    )
                )
            }
            else -> {
                Unit
            }
        }

        // The layout manager and decoration are set before the adapter is attached.
        view!!.adapter = newAdapter
        newAdapter.stItemClick = { }


        // Header and footer views are inflated and added only when the view is an
        // StHeaderRecyclerView and the ID lists hold entries. Each inflated binding is kept in
        // binders.
        if (view is StHeaderRecyclerView && view != null) {
            if (headerViewListIDs != null && headerViewListIDs!!.isNotEmpty()) {
                for (headerIDsOne in headerViewListIDs!!) {
                    val headerViewOne: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(view!!.context), headerIDsOne, view, false)
                    binders.add(headerViewOne)
                    view!!.addHeaderView(headerViewOne.root)

                }
            }
            if (footerViewListIDs != null && footerViewListIDs!!.isNotEmpty()) {
                for (footerIDsOne in footerViewListIDs!!) {
                    val footerViewOne: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(view!!.context), footerIDsOne, view, false)
                    binders.add(footerViewOne)
                    view!!.addFooterView(footerViewOne.root)
                }
            }
        }

    }

    override fun loadData() {
        mMode?.getAccountD1()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // The cast assumes task 1 always delivers a NewAccountListInfo. Any other type
                // throws ClassCastException.
                mInfo=info as NewAccountListInfo
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }

            else->{}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing and notifying before the base refresh makes the next task-1 result fill an
        // empty list instead of adding to old rows.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
