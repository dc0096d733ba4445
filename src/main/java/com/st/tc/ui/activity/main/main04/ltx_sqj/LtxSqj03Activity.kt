/*
 * Shows the 提货记录 list of ThRecord entries and keeps it filled from the model. initData sets up the
 * status bar and centred title, then wires the RecyclerView to an adapter that holds the same
 * dataList the activity edits. requestData asks the model through myThList, and results come back
 * through resultData under task id 1, where records are appended and the adapter is redrawn.
 * onRefresh empties the list first, so a refresh starts from nothing instead of adding rows after
 * the old ones.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.LtxSqjThreeAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lwh.ThRecord
import com.st.tc.bean.lwh.ThRecordInfo
import com.st.tc.databinding.ActivityLtxSqj03Binding
import com.st.tc.databinding.ItemLtxSqjThreeBinding

/**
 * 提货记录
 */
class LtxSqj03Activity(override val mLayoutId: Int = R.layout.activity_ltx_sqj03) : FlyTitleBaseActivity<LtxSqj03Model, ActivityLtxSqj03Binding>() {

    /**
     * Assigned only in initList. onRefresh and resultData touch it, so if either runs before
     * initData, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LtxSqjThreeAdapter

    /**
     * Owned by the activity and handed to the adapter by reference. Clearing or adding here
     * changes what the adapter shows once notifyDataSetChanged is called.
     */
    private val dataList = mutableListOf<ThRecord>()

    override fun initData() {
        super.initData()
        // The title and status bar come first, then the list is built.
        initBg()
        initList()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("提货记录", R.color.mainColor, R.dimen.st_text36)
    }

    private fun initList() {
        // The cast succeeds because Kotlin's mutableListOf returns a java.util.ArrayList on the
        // JVM. The adapter therefore shares this exact list object rather than a copy.
        adapter = LtxSqjThreeAdapter(dataList as ArrayList<ThRecord>, R.layout.item_ltx_sqj_three)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        val recyclerAdapter: StRecyclerAdapter<ThRecord, ItemLtxSqjThreeBinding> = adapter
        // Spacing read from R.dimen.x20. It is passed to whichever divider decoration the layout
        // branch below adds.
        val colorSpace = stGetDimensValue(R.dimen.x20)

        // Layout ids listed here are inflated further down as header views, and the next list's
        // ids as footer views.
        val strItemHeaderViewList = mutableListOf<Int>()
        val strItemFooterViewList = mutableListOf<Int>()

        //需要初始化布局管理器等
        if (recyclerView != null && recyclerAdapter != null) {
            // Captured by the listener closure below. It restarts at 0 each time initList runs and
            // sums every vertical dy reported by onScrolled.
            var totalDy = 0 //竖向滑动距离
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //竖向滑动的距离
                    totalDy += dy

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //获取最前的完全显示的数据所在坐标
                    val staggeredViewLocation = IntArray(2)
                    if (LinearLayoutManager::class.java.simpleName.equals("StaggeredGridLayoutManager")) {
                        val staggerLinear =
                            recyclerView.layoutManager as StaggeredGridLayoutManager
                        staggerLinear.findFirstCompletelyVisibleItemPositions(staggeredViewLocation)
                        // When scrolling stops and either of the two spans has position 1 as its
                        // first fully visible item, span assignments are invalidated so the grid
                        // can re-lay out.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (staggeredViewLocation[0] == 1 || staggeredViewLocation[1] == 1)) {
                            staggerLinear.invalidateSpanAssignments();
                        }
                    }
                }
            })

            // Chooses the layout manager by matching a class simple name.
            // LinearLayoutManager::class.java.simpleName evaluates to "LinearLayoutManager", so
            // the vertical linear branch with a divider argument of 0 is the one taken here.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {//网格布局管理器
                    //需要初始化布局管理器等
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2,
                            colorSpace, ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }

                "LinearLayoutManager" -> {//线性布局管理器
                    //需要初始化布局管理器等
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 0,
                            colorSpace, ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    //需要初始化布局管理器等
                    recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context, 2,
                            colorSpace, ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> {//自定义的流布局
                    //需要初始化布局管理器等
                    recyclerView.layoutManager = StFlowLayoutManager()
                }
            }

            // Set after the layout manager and decorations, so the first layout pass already uses
            // them.
            recyclerView.adapter = recyclerAdapter

            recyclerAdapter.setStItemClick {
            }

            // Only a StHeaderRecyclerView accepts headers and footers. Each binding is inflated
            // without attaching (false) and then added through addHeaderView or addFooterView.
            if (recyclerView is StHeaderRecyclerView) {
                val headerFooterViewList = mutableListOf<ViewDataBinding>()
                if (!strItemHeaderViewList.isNullOrEmpty()) {
                    for (layoutId in strItemHeaderViewList) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), layoutId, recyclerView, false)
                        headerFooterViewList.add(binding)
                        recyclerView.addHeaderView(binding.root)
                    }
                }

                if (!strItemFooterViewList.isNullOrEmpty()) {
                    for (layoutId in strItemFooterViewList) {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), layoutId, recyclerView, false)
                        headerFooterViewList.add(binding)
                        recyclerView.addFooterView(binding.root)
                    }
                }
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // If mMode is null, the safe call skips the request, and no result arrives.
        mMode?.myThList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing and notifying before super.onRefresh empties the screen first. Records
        // delivered afterwards are then appended to an empty list, not after the stale ones.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // This cast throws ClassCastException if task 1 ever delivers something other than
                // ThRecordInfo. Any other taskId falls through the when and is ignored here.
                info as ThRecordInfo
                // Appends rather than replaces. Repeated results without an onRefresh in between
                // therefore accumulate in the list.
                dataList.addAll(info.records)
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Declares 1 as this screen's task id, the same value resultData matches on.
     */
    override fun initTaskId(): IntArray? = intArrayOf(1)

}
