/*
 * Shows a list of task records fetched through TaskMModel and opens a detail screen when a row is
 * tapped. initData builds the adapter over dataList and sets up the RecyclerView and its click
 * handling. loadData asks the model for records of type "2", and resultData for task id 1 replaces
 * dataList with the returned records and redraws. A pull refresh empties the list before passing
 * control to the base class.
 */
package com.st.tc.ui.fragment.main04.taskRecord.taskMenu

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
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
import com.st.library.stExtend.init
import com.st.library.stExtend.startActivity
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.TaskMAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.aNew.JyDetailInfo
import com.st.tc.bean.aNew.JyDetailRecord
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMuneDetail.TaskMenuDActivity
import java.io.Serializable

/**
 * The default layout must contain the views with ids springView and recyclerView, because
 * getSpringView and initData look both up by id.
 */
class TaskMFragment02(@LayoutRes override val mLayoutId: Int = R.layout.fragment_tab_list
): FlyBaseFragment<TaskMModel,FragmentTabListBinding>() {

    private lateinit var adapter: TaskMAdapter
    /**
     * The adapter is given this same list instance, so resultData and onRefresh change the rows by
     * changing this list and then calling notifyDataSetChanged.
     */
    private val dataList:MutableList<JyDetailRecord> = mutableListOf()
    /**
     * This map is reused on every click. Each tap overwrites its "info" entry with the tapped
     * record, so the map never holds more than that one key.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    /**
     * Set only in resultData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mInfo: JyDetailInfo

    override fun getSpringView(): SmartRefreshLayout {
            // The view!! call requires the fragment's view to already exist. Before onCreateView,
            // or after the view is destroyed, it throws NullPointerException.
            return view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this)
        }

    override fun initData() {
        super.initData()
        // The cast relies on Kotlin's mutableListOf returning a java.util.ArrayList on the JVM.
        // This is the same object later cleared and refilled.
        adapter = TaskMAdapter(dataList as ArrayList<JyDetailRecord>,R.layout.item_trade_task_rm)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // This dimension is the divider thickness passed to every StDividerItemDecoration
            // below.
            val spaceSize = this@TaskMFragment02.stGetDimensValue(R.dimen.x20)
            val openTopHead = ArrayList<Int>()
            val lineHead = ArrayList<Int>()
            val headerViews: ArrayList<ViewDataBinding> = ArrayList()
            var totalDy = 0
            //解决瀑布流换图来回跳动
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDy += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstArray = IntArray(2)
                    if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                        //瀑布流布局需要额外处理
                        val staggeredGridLayoutManager =
                            layoutManager as StaggeredGridLayoutManager
                        staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(
                            firstArray
                        )
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstArray[0] == 1 || firstArray[1] == 1)) {
                            staggeredGridLayoutManager.invalidateSpanAssignments() // 重新布局
                        }
                    }
                }
            })
            //边距
            when (LinearLayoutManager::class.java.simpleName) {
                "LinearLayoutManager" -> {
                    // Sets a vertical, non-reversed list. The divider added next uses spaceSize in
                    // the bgMainColor colour.
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context, LinearLayoutManager.HORIZONTAL,
                            spaceSize,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                "GridLayoutManager" -> {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            spaceSize,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            spaceSize,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                //流工具
                "StFlowLayoutManager" -> {
                    layoutManager = StFlowLayoutManager()
                }
            }
            // Hands the fragment's adapter to the RecyclerView. Inside this apply, the qualified
            // this@TaskMFragment02 is needed because the plain adapter name would mean the
            // RecyclerView's own property.
            adapter = this@TaskMFragment02.adapter.apply {
                //点击事件
                this.setStItemClick {
                    // The click index it is used directly as a dataList position. Because the
                    // header lists are empty, adapter positions and list positions stay the same.
                    this@TaskMFragment02.startActivity(TaskMenuDActivity::class.java, params.apply {
                    put("info", this@TaskMFragment02.dataList[it])
                })
                }
            }
            if (this is StHeaderRecyclerView) {
                //添加头部
                for (i in openTopHead) {
                    val render: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        i,
                        this, false
                    )
                    headerViews.add(render)
                    addHeaderView(
                        render.root
                    )
                }
                //添加尾部
                for (i in lineHead) {
                    val render: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        i,
                        this, false
                    )
                    headerViews.add(render)
                    addFooterView(
                        render.root
                    )
                }
            }
        }
    }

    override fun initTaskId(): IntArray {
        // Declares task id 1 as the one this screen uses. It matches the only branch in
        // resultData.
        return intArrayOf(1)
    }

    override fun loadData() {
        // If mMode is null, neither the type nor the request is applied, and no data reaches
        // resultData.
        mMode?.type = "2"
        mMode?.taskJyRecord()
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1 -> {
                // The cast assumes the model delivers a JyDetailInfo for task id 1. Any other type
                // throws ClassCastException here.
                mInfo = info as JyDetailInfo
                // Clearing first means each result replaces the list rather than appending to it.
                // For example, 5 old rows and 3 new records leave exactly 3 rows.
                dataList.clear()
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        // setLoad(false) is called before the base onResume runs, so the base class sees this
        // value when it resumes.
        setLoad(false)
        super.onResume()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Empties the list and redraws before super.onRefresh, so old rows are gone by the time
        // the base class handles the refresh.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
