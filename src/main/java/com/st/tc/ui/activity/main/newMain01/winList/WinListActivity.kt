/*
 * Shows a list of WinListInfo records fetched through the model's winList call, with
 * pull-to-refresh and no paging. initData sets up the white status bar, the toolbar and the
 * RecyclerView, whose WinListAdapter is built over the same dataList instance the activity owns.
 * requestData asks the model for data, and results arrive in resultData under task id 1, which
 * appends them to that shared list and redraws. onRefresh empties the list before handing off to
 * the base class. The adapter is lateinit, so initList must run before resultData or onRefresh
 * touch it.
 */
package com.st.tc.ui.activity.main.newMain01.winList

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
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.init
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.WinListAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.WinListInfo
import com.st.tc.databinding.ActivityWinListBinding
import com.st.tc.databinding.ItemWinListBinding

class WinListActivity(override val mLayoutId: Int = R.layout.activity_win_list) :
    FlyTitleBaseActivity<WinListModel, ActivityWinListBinding>() {

    /**
     * The adapter holds this exact list object, so rows change only by mutating it and notifying;
     * reassigning the field would leave the adapter showing a stale list.
     */
    private var dataList: MutableList<WinListInfo> = arrayListOf()

    /**
     * Set only in initList; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WinListAdapter


    override fun initData() {
        super.initData()

        initBg()
        initList()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("抽奖记录",
            R.color.mainColor,
            R.dimen.st_text36)
    }

    override fun getSpringView(): SmartRefreshLayout? {
        // Load-more is turned off, so pull-to-refresh is the only reload gesture this layout
        // offers.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableLoadMore = false)
    }

    override fun requestData() {
        super.requestData()
        // If mMode is null, nothing is requested and the list stays empty.
        mMode?.winList()
    }

    private fun initList(){

        // The cast succeeds because dataList was created with arrayListOf, and it passes the same
        // instance rather than a copy.
        adapter = WinListAdapter(dataList as ArrayList<WinListInfo>, R.layout.item_win_list)

        val recycler = findViewById<RecyclerView?>(R.id.recyclerView)
        val recyclerAdapter: StRecyclerAdapter<WinListInfo, ItemWinListBinding>? = adapter
        // These locals fix the setup: a linear layout, a no-op click handler and no header or
        // footer layouts, so only the linear branch below runs and the header and footer loops do
        // nothing.
        val lineHeight = stGetDimensValue(R.dimen.x20)
        val itemClick: (Int) -> Unit = {}
        val headerLayouts = arrayListOf<Int>()
        val footerLayouts = arrayListOf<Int>()
        val headerBindings = arrayListOf<ViewDataBinding>()
        val layoutManagerClass = LinearLayoutManager::class.java

        if (recycler != null && recyclerAdapter != null) {
            var scrollY = 0
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Two slots match the two spans of the staggered grid built below.
                    val positions = IntArray(2)
                    // Staggered grids reassign spans once scrolling stops near the top
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = recycler.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // State 0 is SCROLL_STATE_IDLE, so spans are recomputed only after
                        // scrolling stops with item 1 as the first fully visible item in either
                        // column.
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })

            // Matching on simpleName means a subclass or renamed manager falls into the empty else
            // branch and leaves the layout manager unset.
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    recycler.layoutManager = GridLayoutManager(recycler.context, 2)
                    val color = ContextCompat.getColor(recycler.context, R.color.bgMainColor)
                    recycler.addItemDecoration(StDividerItemDecoration(recycler.context, 2, lineHeight, color))
                }
                "StaggeredGridLayoutManager" -> {
                    recycler.layoutManager = StaggeredGridLayoutManager(2, 1)
                    val color = ContextCompat.getColor(recycler.context, R.color.bgMainColor)
                    recycler.addItemDecoration(StDividerItemDecoration(recycler.context, 2, lineHeight, color))
                }
                "StFlowLayoutManager" -> {
                    recycler.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    // Orientation 1 is vertical and reverseLayout is false, so rows run top to
                    // bottom.
                    recycler.layoutManager = LinearLayoutManager(recycler.context, 1, false)
                    val color = ContextCompat.getColor(recycler.context, R.color.bgMainColor)
                    recycler.addItemDecoration(StDividerItemDecoration(recycler.context, 0, lineHeight, color))
                }
                else -> {
                }
            }

            // The layout manager is assigned before the adapter, so the first layout pass already
            // has it.
            recycler.adapter = recyclerAdapter
            recyclerAdapter.stItemClick = itemClick

            // Header and footer views are added only when the view is an StHeaderRecyclerView.
            if (recycler is StHeaderRecyclerView) {
                if (headerLayouts.isNotEmpty()) {
                    for (layoutId in headerLayouts) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recycler.context), layoutId, recycler, false)
                        headerBindings.add(binding)
                        recycler.addHeaderView(binding.root)
                    }
                }
                if (footerLayouts.isNotEmpty()) {
                    for (layoutId in footerLayouts) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recycler.context), layoutId, recycler, false)
                        headerBindings.add(binding)
                        recycler.addFooterView(binding.root)
                    }
                }
            }
        }
    }


    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Task id 1 is the id registered in initTaskId.
        if(taskId==1){
            // The payload is cast without a check and appended, so a second delivery without a
            // refresh adds its rows after the existing ones.
            dataList.addAll(info as List<WinListInfo>)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before the base refresh means rows delivered afterwards to resultData start
        // from an empty list instead of following the old ones.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun initTaskId(): IntArray? {
        // Registers 1 as the only task id this screen handles.
        return intArrayOf(1)
    }
}
