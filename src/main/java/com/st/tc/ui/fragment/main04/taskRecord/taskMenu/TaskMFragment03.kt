/*
 * Shows a refreshable list of JyDetailRecord entries and opens a detail screen for the one tapped.
 * loadData sets the model's type and calls taskJyRecord; the reply comes back through resultData
 * under task id 1 and replaces the contents of dataList. dataList is shared with the adapter, so
 * each change is followed by notifyDataSetChanged. initData must run before onRefresh or
 * resultData, because both use the lateinit adapter. A tap passes the item position to
 * jumpToDetails, which puts that record in the extras of a TaskMenuDActivity intent.
 */
package com.st.tc.ui.fragment.main04.taskRecord.taskMenu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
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

class TaskMFragment03(override val mLayoutId: Int = R.layout.fragment_tab_list) :
    FlyBaseFragment<TaskMModel, FragmentTabListBinding>() {

    /**
     * Uses view!!, so this throws if called before the fragment's view exists or after it is
     * destroyed.
     */
    override fun getSpringView(): SmartRefreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.springView)
                .init(this)


    private lateinit var adapter: TaskMAdapter
    /**
     * Passed to the adapter as the same instance, so clear and addAll here change what the adapter
     * draws once it is notified.
     */
    private val dataList = mutableListOf<JyDetailRecord>()
    /**
     * Holds the latest task-1 response; it stays unset until the first result arrives.
     */
    private lateinit var mInfo: JyDetailInfo
    /**
     * Kept as a field, so entries stay from one click to the next; only the "info" key is written,
     * and each click overwrites it.
     */
    private val params = mutableMapOf<String, Serializable>()


    override fun initData() {
        super.initData()
        // The cast keeps the same list object, so the adapter and the fragment both work on
        // dataList rather than on a copy.
        adapter = TaskMAdapter(dataList as ArrayList<JyDetailRecord>, R.layout.item_trade_task_rm)
            .apply {
                val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
                // The x20 dimension is the spacing passed to each divider decoration below.
                val span = this@TaskMFragment03.stGetDimensValue(R.dimen.x20)
                // 设置 RecyclerView 的布局管理器
                val mHeaderViewList: MutableList<Number> = mutableListOf()
                val mFooterViewList: MutableList<Number> = mutableListOf()
                val mHeaderViewBindingList: MutableList<ViewDataBinding> = mutableListOf()
                // 顶部滚动距离
                var topScrollY = 0

                if (recyclerView == null || this == null) {
                    return@apply
                }

                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        topScrollY += dy
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 防止出现宽度计算不正确的问题
                        val positions = IntArray(2)
                        when (LinearLayoutManager::class.java.simpleName) {
                            "StaggeredGridLayoutManager" -> {
                                val p =
                                    recyclerView.layoutManager as StaggeredGridLayoutManager
                                p.findFirstCompletelyVisibleItemPositions(positions)
                                // 主要解决 StaggeredGridLayoutManager 的布局错乱问题
                                if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                                    p.invalidateSpanAssignments()
                                }
                            }
                        }
                    }
                })
                // The subject is LinearLayoutManager's own simple name, so this when takes the
                // "LinearLayoutManager" branch, giving a vertical list with one divider
                // decoration.
                when (LinearLayoutManager::class.java.simpleName) {
                    "StaggeredGridLayoutManager" -> {
                        recyclerView.layoutManager = StaggeredGridLayoutManager(
                            2,//这是每行的格数
                            StaggeredGridLayoutManager.VERTICAL
                        )
                        recyclerView.addItemDecoration(
                            StDividerItemDecoration(
                                recyclerView.context,
                                2,
                                span,
                                ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                            )
                        )

                    }

                    "LinearLayoutManager" -> {
                        recyclerView.layoutManager = LinearLayoutManager(
                            recyclerView.context,
                            LinearLayoutManager.VERTICAL, false
                        )
                        recyclerView.addItemDecoration(
                            StDividerItemDecoration(
                                recyclerView.context,
                                0,
                                span,
                                ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                            )
                        )
                    }

                    "StFlowLayoutManager" -> {
                        recyclerView.layoutManager = StFlowLayoutManager()
                    }

                    "GridLayoutManager" -> {
                        recyclerView.layoutManager =
                            GridLayoutManager(recyclerView.context, 2)
                        recyclerView.addItemDecoration(
                            StDividerItemDecoration(
                                recyclerView.context,
                                2,
                                span,
                                ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                            )
                        )
                    }
                }
                // 设置 Adapter
                recyclerView.adapter = this
                // The click callback gives the adapter position, which jumpToDetails uses as an
                // index into dataList.
                this.setStItemClick { jumpToDetails(it) }

                // Header and footer views can only be attached to an StHeaderRecyclerView, so any
                // other RecyclerView stops here after the adapter is set.
                if (recyclerView !is StHeaderRecyclerView) {
                    return@apply
                }

                if (mHeaderViewList.isNotEmpty()) {
                    mHeaderViewList.forEach { layoutId ->
                        var headerViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context),
                            layoutId as Int,
                            recyclerView,
                            false
                        )

                        mHeaderViewBindingList.add(headerViewBinding)
                        // Each layout is inflated with attachToRoot false and then added through
                        // addHeaderView, so the header recycler view places it.
                        recyclerView.addHeaderView(headerViewBinding!!.root)
                    }
                }

                if (mFooterViewList.isNotEmpty()) {
                    mFooterViewList.forEach { layoutId ->
                        var footerViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context),
                            layoutId as Int,
                            recyclerView,
                            false
                        )
                        mHeaderViewBindingList.add(footerViewBinding)
                        recyclerView.addFooterView(footerViewBinding!!.root)
                    }
                }
            }
    }


    override fun onResume() {
        // Sets the load flag before the base resume runs, so the base class's resume handling
        // already sees it.
        setLoad(false)
        super.onResume()
    }

    /**
     * Fragment 加载数据
     */
    override fun loadData() {
        // The type is set before the request so that taskJyRecord sends it; if mMode is null, both
        // calls do nothing.
        mMode?.type = "3"
        mMode?.taskJyRecord()
    }

    /**
     * Fragment 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Empties the list and notifies the adapter before the base refresh starts the reload.
        dataList.clear()
        // Clearing and notifying first means no old rows stay visible while the base refresh
        // reloads.
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        // The base handling runs first; this fragment then acts only on task ids it knows.
        super.resultData(taskId, info)
        when (taskId) {
            /*---------------------------------------------- 任务明细 ----------------------------------------------*/
            1 -> {
                // Throws ClassCastException if the task-1 payload is not a JyDetailInfo.
                mInfo = info as JyDetailInfo
                // The list is replaced, not appended to, so a result with no records leaves the
                // list empty.
                dataList.clear()
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()
            }
        }
    }


    /*---------------------------------------------- item 点击事件 ----------------------------------------------*/

    private fun jumpToDetails(position: Int) {
        // The position must lie within dataList; a position from an earlier, longer list would
        // throw IndexOutOfBoundsException.
        params["info"] = dataList[position]// 交易明细
        // The animation is built from the application context with the library's
        // slide-in-from-right and slide-out-to-left animations.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            StApplication.mApplicationContext,
            com.st.library.R.anim.slide_right_in,
            com.st.library.R.anim.slide_left_out
        ).toBundle()
        // Throws if the fragment is no longer attached to an activity when the click is handled.
        val host: Activity = activity!!
        if (params.isNotEmpty()) {
            val extras = Bundle()
            // Every params entry is copied as a Serializable extra, so the detail screen reads the
            // record under "info".
            for ((key, value) in params) {
                extras.putSerializable(key, value)
            }
            host.startActivity(Intent(host, TaskMenuDActivity::class.java).putExtras(extras), options)
        } else {
            host.startActivity(Intent(host, TaskMenuDActivity::class.java), options)
        }
    }

    /**
     * Lists 1 as this fragment's task id, matching the only branch in resultData.
     */
    override fun initTaskId() = intArrayOf(1)
}
