/*
 * Shows a task room screen as a fragment, with a vertical list of TaskRoomInfo rows and two
 * headline amounts, and fills both from the model's results. The base fragment drives the cycle:
 * initData sets up the list, loadData asks the model for tasks of type "2", and resultData
 * receives what comes back under task id 1, the only id initTaskId lists. The fragment and the
 * list adapter share one dataList. Results are appended to it and the adapter is told to redraw,
 * while onRefresh empties it first.
 */
package com.st.tc.ui.activity.main.main01.task

import android.graphics.Color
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
import com.st.library.util.SpanUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TaskRoom01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.TaskRoomInfo
import com.st.tc.bean.lwh.TaskRoomListInfo
import com.st.tc.databinding.FragmentTaskRoom02Binding
import com.st.tc.databinding.ItemTaskRoom01Binding

class TaskRoomFg02(override val mLayoutId: Int = R.layout.fragment_task_room02) :
    FlyBaseFragment<TaskRoom01Model, FragmentTaskRoom02Binding>() {


    /**
     * Stays null until initList runs. Because resultData uses a safe call, results arriving
     * earlier only fill dataList.
     */
    private var adapter: TaskRoom01Adapter? = null
    /**
     * mutableListOf yields a java.util.ArrayList on the JVM, which is what lets initList pass this
     * same instance to the adapter by cast. Later clear and addAll calls therefore change the
     * adapter's rows directly.
     */
    private val dataList = mutableListOf<TaskRoomInfo>()
    /**
     * Set only in resultData for task id 1; reading it before that throws.
     */
    private lateinit var mInfo: TaskRoomListInfo

    /**
     * Finds the refresh layout in the fragment's view and sets it up with pull-to-refresh
     * disabled; a missing view gives null.
     */
    override fun getSpringView(): SmartRefreshLayout? {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView)?.init(
            this,
            isEnableRefresh = false
        )
    }

    override fun initData() {
        super.initData()

        // Must run after the view exists, since initList looks up the RecyclerView through
        // requireView.
        initList()
    }

    /**
     * 初始化 列表
     */
    private fun initList() {
        // The adapter gets the same list object as dataList, so later changes to dataList show
        // after a notify.
        adapter = TaskRoom01Adapter(dataList as ArrayList<TaskRoomInfo>, R.layout.item_task_room01)

        //初始化 列表布局
        (requireView().findViewById<RecyclerView>(R.id.recyclerView))?.apply {
            //获取 列表项适配器
            val adapterTemp: StRecyclerAdapter<TaskRoomInfo, ItemTaskRoom01Binding>? = this@TaskRoomFg02.adapter
            //获取 边框值
            val decorationTemp = stGetDimensValue(R.dimen.x20)
            //获取 头列表
            val headerLayoutArray: MutableList<Int> = ArrayList()
            //获取 脚列表
            val footerLayoutArray: MutableList<Int> = ArrayList()
            //获取 头脚控件
            val headerListBinding: MutableList<ViewDataBinding> = ArrayList()

            // Copying to a local lets the compiler treat the adapter as non-null below; if it is
            // null, the whole setup is skipped.
            if (adapterTemp == null) {
                return@apply
            }

            // Running sum of vertical scroll distance in pixels, e.g. scrolling down 30 then up 10
            // leaves 20.
            var scrollTemp = 0
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    scrollTemp += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val positions = IntArray(2)
                    // With a two-column staggered layout, once scrolling stops and item 1 is fully
                    // visible at the top of either column, span assignments are recomputed so the
                    // columns can re-balance. The two-slot array matches the two spans.
                    if (LinearLayoutManager::class.java.simpleName == StaggeredGridLayoutManager::class.java.simpleName) {
                        val layoutManager = this@apply.layoutManager as StaggeredGridLayoutManager
                        //获取首个可见位置，用于判断，position值，为0时不刷新
                        layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                        //当用户停止滑动时
                        val positionOneTemp = 1
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == positionOneTemp || positions[1] == positionOneTemp)) {
                            layoutManager.invalidateSpanAssignments()
                        }
                    }
                }
            })

            //设置 组件布局类型
            when (LinearLayoutManager::class.java.simpleName) {
                //网格
                GridLayoutManager::class.java.simpleName -> {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            decorationTemp,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                //瀑布流
                StaggeredGridLayoutManager::class.java.simpleName -> {
                    layoutManager = StaggeredGridLayoutManager(
                        2,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            decorationTemp,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                //流式
                StFlowLayoutManager::class.java.simpleName -> layoutManager =
                    StFlowLayoutManager()
                //线性布局
                LinearLayoutManager::class.java.simpleName -> {
                    // The when subject is the linear manager's own class name, so this vertical,
                    // non-reversed branch is the one taken. Its divider is built with 0 where the
                    // other branches pass 2.
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            0,
                            decorationTemp,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
            }
            // Inside apply, adapter here means the RecyclerView's own property, which is assigned
            // the fragment's adapter; the item click handler is empty.
            adapter = adapterTemp
            adapterTemp.setStItemClick {}
            //通过头脚列表 添加、修复(使用本组件 头脚功能，此段代码可以照搬直接使用)
            if (this@apply is StHeaderRecyclerView) {
                //添加 头布局
                if (headerLayoutArray.isNotEmpty()) {
                    // Each header layout id is inflated with data binding against this list as
                    // parent but not attached, then added as a header view. With an empty id list
                    // nothing is added.
                    for (header in headerLayoutArray) {
                        val headerListBindingInstance: ViewDataBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                header,
                                this,
                                false
                            )
                        headerListBinding.add(headerListBindingInstance)
                        this.addHeaderView(headerListBindingInstance.root)
                    }
                }
                //添加 脚布局
                if (footerLayoutArray.isNotEmpty()) {
                    for (footer in footerLayoutArray) {
                        val footerListBindingInstance: ViewDataBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                footer,
                                this,
                                false
                            )
                        headerListBinding.add(footerListBindingInstance)
                        this.addFooterView(footerListBindingInstance.root)
                    }
                }
            }
        }
    }

    override fun loadData() {
        // Set before taskAll so the request carries type "2"; if there is no model, both calls are
        // skipped.
        mMode?.type = "2"
        mMode?.taskAll()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared before the base refresh so that reloaded results replace the old rows rather
        // than append to them.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // A result of any other type fails here with a ClassCastException.
                mInfo = info as TaskRoomListInfo
                if (mInfo.tourTaskDto != null) {
                    // Amounts are divided by 100.0 and printed as doubles, e.g. lave 1250 shows
                    // "12.5" and 1200 shows "12.0". The number is enlarged 1.2 times and drawn in
                    // red above the caption for the amount still to be returned.
                    SpanUtils
                        .with((requireView().findViewById<TextView>(R.id.title01)))
                        .append((mInfo.tourTaskDto!!.lave / 100.0).toString()).setFontProportion(1.2f).setForegroundColor(
                            Color.parseColor("#FF1C14")
                        ).append("\n剩余待返还").create()
                    // Uses the same format for todayReturn, captioned as today's task return.
                    SpanUtils
                        .with((requireView().findViewById<TextView>(R.id.title02)))
                        .append((mInfo.tourTaskDto!!.todayReturn / 100.0).toString()).setFontProportion(1.2f).setForegroundColor(
                            Color.parseColor("#FF1C14")
                        ).append("\n今日任务返还").create()
                }

                // Appends, so repeated results for id 1 pile up until onRefresh clears the list,
                // while the headline amounts are redrawn each time.
                dataList.addAll(mInfo.list)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Lists only id 1, matching the single branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }
}
