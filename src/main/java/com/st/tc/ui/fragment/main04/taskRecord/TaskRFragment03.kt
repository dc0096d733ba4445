/*
 * Shows a paged list of task record entries (InstY) inside a TaskDetailActivity, using a
 * pull-to-refresh layout whose callbacks this fragment receives. loadData and onRefresh request
 * the first page with pid 0, and onLoadMore requests the next page with the pid of the last
 * response. Each request first sets springType, and resultData reads springType to either replace
 * or extend dataList, which the adapter displays. initData wires the RecyclerView, its layout
 * manager, dividers and scroll handling once, before any data arrives.
 */
package com.st.tc.ui.fragment.main04.taskRecord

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
import com.st.library.stExtend.stShowToast
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TaskRAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.InstY
import com.st.tc.bean.TaskRecordDetailInfo
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.databinding.ItemTradeTaskRBinding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.detail.TaskDetailActivity
import kotlin.jvm.internal.Ref

/**
 * The layout id defaults to fragment_tab_list, which must contain the springView and recyclerView
 * ids looked up below.
 */
class TaskRFragment03(override val mLayoutId: Int = R.layout.fragment_tab_list) : FlyBaseFragment<TaskRModel, FragmentTabListBinding>() {

    /**
     * Holds the latest response, so its pid becomes the cursor for the next load-more.
     */
    private lateinit var mInfo: TaskRecordDetailInfo
    private var adapter: TaskRAdapter? = null
    private val dataList = arrayListOf<InstY>()

    /**
     * Set to 0 for a first-page load and to 1 for a load-more before each request. While it is
     * still -1, a result matches neither branch in resultData and leaves the list unchanged.
     */
    private var springType :Int = -1

    /**
     * view!! throws if this runs before the view exists. Passing this registers the fragment for
     * the onRefresh and onLoadMore callbacks, and both features are enabled.
     */
    override fun getSpringView(): SmartRefreshLayout =
        view!!.findViewById<SmartRefreshLayout>(R.id.springView)
            .init(
                this,
                //是否启用下拉刷新
                true,
                //是否启用加载更多
                true
            )

    /**
     * The adapter wraps dataList itself, so resultData only has to mutate that list and notify.
     */
    override fun initData() {
        super.initData()
        adapter = TaskRAdapter(dataList, R.layout.item_trade_task_r)


        // space, from the x20 dimension, is the gap given to each divider decoration below.
        var recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        var adapterSt:StRecyclerAdapter<InstY, ItemTradeTaskRBinding>? = adapter
        var space:Int = stGetDimensValue(R.dimen.x20)
        // Both lists start empty here, so the header and footer loops further down add nothing
        // unless layout ids are put in them.
        var headList:ArrayList<Number> = arrayListOf()
        var footList:ArrayList<Number> = arrayListOf()
        var bindingList:ArrayList<ViewDataBinding> = arrayListOf()

        if (recyclerView != null) {
            if (adapterSt!= null) {
                // An IntRef lets the anonymous listener keep a running total of vertical scroll
                // across calls.
                var distanceY:Ref.IntRef = Ref.IntRef()
                //Y轴上的偏移量
                distanceY.element = 0
                // onScrolled adds each dy, so the total is the net vertical offset. For example,
                // scrolling 30 then back 10 leaves 20.
                recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        distanceY.element += dy
                        val offsetY = distanceY.element
                        val booleanCompanion = Boolean
                    }
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        //StaggeredGridLayoutManager 滑动中的处理
                        var lastPositions = IntArray(2)
                        // The key is always the simple name of LinearLayoutManager, so the empty
                        // "LinearLayoutManager" branch is the one taken.
                        when(LinearLayoutManager::class.java.simpleName){
                            "GridLayoutManager"->{

                            }
                            "LinearLayoutManager"->{

                            }
                            "StFlowLayoutManager"->{

                            }
                            "StaggeredGridLayoutManager"->{
                                var layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                                layoutManager.findFirstCompletelyVisibleItemPositions(lastPositions)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // The array has two slots, one for each of the two spans. When
                                    // scrolling settles with item 1 as the first fully visible
                                    // item in either span, the spans are laid out again.
                                    if (lastPositions[0] == 1||lastPositions[1] == 1) {
                                        layoutManager.invalidateSpanAssignments()
                                    }
                                }
                            }
                        }
                    }

                })

                // Because the key is the simple name of LinearLayoutManager, the list gets a
                // vertical, non-reversed linear layout with one divider decoration.
                when(LinearLayoutManager::class.java.simpleName){
                    "GridLayoutManager"->{
                        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context,2))
                        var decoration = StDividerItemDecoration(recyclerView.context,2,space,ContextCompat.getColor(recyclerView.context,R.color.bgMainColor))
                        recyclerView.addItemDecoration(decoration)
                    }
                    "LinearLayoutManager"->{
                        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context,LinearLayoutManager.VERTICAL,false))
                        var decoration = StDividerItemDecoration(recyclerView.context,0,space,ContextCompat.getColor(recyclerView.context,R.color.bgMainColor))
                        recyclerView.addItemDecoration(decoration)
                    }
                    "StFlowLayoutManager"->{
                        recyclerView.setLayoutManager(StFlowLayoutManager())

                    }
                    "StaggeredGridLayoutManager"->{
                        recyclerView.setLayoutManager(StaggeredGridLayoutManager(2,RecyclerView.VERTICAL))
                        var decoration = StDividerItemDecoration(recyclerView.context,2,space,ContextCompat.getColor(recyclerView.context,R.color.bgMainColor))
                        recyclerView.addItemDecoration(decoration)


                    }
                }


                // The item click handler is registered but has an empty body.
                recyclerView.setAdapter(adapterSt)
                // 点击事件
                adapterSt.setStItemClick {
                     
                }

                // Headers and footers are added only when the view is an StHeaderRecyclerView.
                // Their bindings are kept in bindingList.
                if (recyclerView is StHeaderRecyclerView) {
                    if (headList.isNotEmpty()) {
                        for (headL in headList) {
                            var layoutId:Int = headL.toInt()
                            val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), layoutId,recyclerView,false)

                            bindingList.add(binding)
                            recyclerView.addHeaderView(binding.root)
                        }
                    }
                    if (footList.isNotEmpty()) {
                        for (footL in footList) {
                            var layoutId:Int = footL.toInt()
                            val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(recyclerView.context), layoutId,recyclerView,false)
                            bindingList.add(binding)

                            recyclerView.addFooterView(binding.root)
                        }
                    }
                }
            }
        }





    }

    /**
     * The cast requires the host activity to be a TaskDetailActivity, and its mInfo may be null,
     * which leaves cardInt null.
     */
    override fun loadData() {
        springType = 0
        // cardInt and ok are set only here. onRefresh and onLoadMore reuse whatever values this
        // call left on the model.
        mMode?.cardInt = (activity as TaskDetailActivity).mInfo?.cardInt
        mMode?.ok = 1
        mMode?.pid = 0
        mMode?.taskRecordDetail()
    }

    /**
     * Resets the cursor to 0 so the result replaces the list instead of extending it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mMode?.pid = 0
        springType = 0
        mMode?.taskRecordDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The cursor for the next page is the pid of the last response, so a load-more needs at
        // least one result already stored in mInfo. Before that, the load-more is finished without
        // a request.
        if (!::mInfo.isInitialized) {
            refreshLayout.finishLoadMore()
            return
        }
        // Reuses the pid of the last response, whether that response came from a first-page load
        // or from an earlier load-more.
        mMode?.pid = mInfo.pid
        springType = 1
        mMode?.taskRecordDetail()
    }

    /**
     * Only task id 0, the id listed by initTaskId, is handled. The result is cast to
     * TaskRecordDetailInfo and becomes mInfo before the list is updated.
     */
    override  fun <E> resultData(taskId: Int, info:E){
        super.resultData(taskId, info)
        when(taskId) {
            0-> {
                var info = (info as TaskRecordDetailInfo)
                mInfo = info
                // For example, after a refresh returns 10 items the list holds 10. A following
                // load-more that returns 5 makes it 15.
                when (springType) {
                    0 -> {
                        dataList.clear()
                        dataList.addAll(mInfo.insts)

                    }
                    1 -> {
                        dataList.addAll(info.insts)
                    }
                }
                // A pid of -1 combined with an empty page shows a "no more data" toast. A pid of
                // -1 with items still adds them, with no toast.
                if (info.pid == -1) {
                    if (mInfo.insts.isEmpty()) {
                        stShowToast("没有更多数据")
                    }
                }
                // The whole list is redrawn on every result, including after an append.
                adapter?.notifyDataSetChanged()

            }
        }
    }


    /**
     * The only id registered here is 0, which matches the single branch handled in resultData.
     */
    override fun initTaskId()= intArrayOf(0)
}
