/*
 * Shows a paged list of Log entries in a RecyclerView inside a SmartRefreshLayout, fed by
 * AccountDetailModel. initData builds the adapter over dataList and sets up the recycler view.
 * loadData and onRefresh request the first page with type 0, and onLoadMore requests the next page
 * from the last response's pid with type 1. Responses reach resultData under task id 1, the only
 * id that initTaskId lists. There the type flag decides whether dataList is replaced or extended
 * before the adapter is notified.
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
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.init
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.Friend01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Log
import com.st.tc.bean.LogInfo
import com.st.tc.databinding.FragmentAccountBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailModel
import kotlinx.android.synthetic.main.fragment_account.*

class FriendFg01(
    override val mLayoutId: Int = R.layout.fragment_account
) :
    FlyBaseFragment<AccountDetailModel, FragmentAccountBinding>() {

    // Mode flag read by resultData: 0 replaces dataList and 1 appends to it. It stays -1 until the
    // first request, and resultData changes nothing for -1.
    private var type: Int = -1

    // Holds the last LogInfo received. onLoadMore reads its pid, so it checks that this is
    // initialized before paging.
    private lateinit var mInfo: LogInfo
    private lateinit var adapter: Friend01Adapter
    // The adapter holds this list, so resultData changes it in place and then calls
    // notifyDataSetChanged instead of handing over a new list.
    private var dataList: ArrayList<Log> = arrayListOf()


    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this, false, true, false, true)
    }

    override fun initData() {
        super.initData()
        adapter = Friend01Adapter(dataList, R.layout.item_account_detail)

        // The safe call skips all setup if the synthetic view lookup returns null.
        recyclerView?.run {
            val headerView: ArrayList<Number> = arrayListOf()
            val footerView: ArrayList<Number> = arrayListOf()
            val headerBindingList: ArrayList<ViewDataBinding> = arrayListOf()
            val mLayoutManager = LinearLayoutManager::class.java
            // The same height is passed to each StDividerItemDecoration branch below.
            val headDecorationHeight = this@FriendFg01.stGetDimensValue(R.dimen.x20)
            var resultY = 0
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    resultY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val ints = IntArray(2)

                    // The branch is chosen by class simple name. With mLayoutManager fixed to
                    // LinearLayoutManager, the name is "LinearLayoutManager", so this block does
                    // nothing.
                    when (mLayoutManager.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            // The unchecked cast would throw if the installed manager were not
                            // staggered, but this branch runs only when the simple name matches.
                            val params = layoutManager as StaggeredGridLayoutManager
                            //获取第一个完全显示的items position
                            params.findFirstCompletelyVisibleItemPositions(ints)

                            if (newState == RecyclerView.SCROLL_STATE_IDLE && (ints[0] == 1 || ints[1] == 1)) {
                                //停止滚动时重新分配Span
                                params.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })
            // The same name picks the manager and divider. For LinearLayoutManager, a vertical
            // non-reversed list gets a divider created with 0 as its second argument.
            when (mLayoutManager.simpleName) {
                "LinearLayoutManager"->{
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            0,
                            headDecorationHeight,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                "GridLayoutManager"->{
                    layoutManager =
                        GridLayoutManager(context, 2)

                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            headDecorationHeight,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager"->{
                    layoutManager =
                        StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            headDecorationHeight,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager"->{
                    layoutManager =
                        StFlowLayoutManager()
                }
            }
            // The qualifier is needed because inside run, a bare adapter would be the
            // RecyclerView's own property. This line sets the view's adapter to the fragment's
            // Friend01Adapter.
            adapter = this@FriendFg01.adapter
            this@FriendFg01.adapter.setStItemClick {

            }
            // Header and footer views are only possible on StHeaderRecyclerView, so other
            // RecyclerView types skip this block.
            if (this is StHeaderRecyclerView) {
                if (headerView.isNotEmpty()) {
                    for (i in headerView) {
                        // Each entry is a layout resource id. attachToRoot is false so that
                        // addHeaderView can attach the root itself.
                        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            i.toInt(),
                            this,
                            false
                        )
                        headerBindingList.add(mBinding)
                        addHeaderView(mBinding.root)
                    }
                }
                if (footerView.isNotEmpty()) {
                    for (i in footerView) {
                        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            i.toInt(),
                            this,
                            false
                        )
                        headerBindingList.add(mBinding)
                        addFooterView(mBinding.root)
                    }
                }
            }
        }

    }


    override fun loadData() {
        type = 0
        getMMode()?.run {
            // Uses the same arguments as onRefresh, so the initial load and a pull-to-refresh
            // fetch the same first page.
            getLog1(-1, 0, 10, 0)

        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // After this cast, info is smart-cast to LogInfo, so the later info.logs and
                // info.pid reads compile without another cast.
                mInfo = info as LogInfo
                when (type) {
                    0 -> {
                        // Clearing here as well as in onRefresh means loadData's first page also
                        // replaces any earlier rows.
                        dataList.clear()
                        dataList.addAll(mInfo.logs)
                    }
                    1 -> {
                        dataList.addAll(info.logs)
                    }
                }
                // The toast appears only when pid is -1 and the page has no logs, so an empty
                // first or later page with any other pid shows nothing.
                if (info.pid == -1) {
                    if (mInfo.logs.isEmpty()) {
                        stShowToast("没有更多数据")
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initTaskId(): IntArray {
        // A single id, 1, matching the only branch in resultData.
        return intArrayOf(1)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        type=0
        // The list is emptied before the request returns, so the old rows are gone as soon as the
        // adapter next redraws.
        dataList.clear()
        getMMode()?.run {
            getLog1(-1, 0, 10, 0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!::mInfo.isInitialized) {
            refreshLayout.finishLoadMore()
            return
        }
        // Setting this makes resultData append the next page to dataList instead of replacing it.
        type=1


        getMMode()?.run {
            // Paging continues from the pid of the last response; the check above ends the load
            // early when no load has completed yet.
            getLog1(-1, mInfo.pid, 10, 0)
        }
    }
}
