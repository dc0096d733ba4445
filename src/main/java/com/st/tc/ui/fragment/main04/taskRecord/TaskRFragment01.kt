/*
 * Shows paged task record entries in a RecyclerView inside a pull-to-refresh layout, fetched
 * through the fragment's model under task id 0. The first load and each pull-down request page pid
 * 0, and each load-more requests the pid carried by the last reply. resultData receives each reply
 * and either replaces or appends rows, chosen by springType, then redraws the adapter. springType
 * is set just before every request because the reply itself does not say whether it answers a
 * refresh or a load-more.
 */
package com.st.tc.ui.fragment.main04.taskRecord

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.adapter.TaskRAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.InstY
import com.st.tc.bean.TaskRecordDetailInfo
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.detail.TaskDetailActivity

class TaskRFragment01(override val mLayoutId :Int = R.layout.fragment_tab_list) : FlyBaseFragment<TaskRModel, FragmentTabListBinding>(), OnRefreshLoadMoreListener{

    private var adapter: TaskRAdapter? = null// 全局适配器
    private val dataList: MutableList<InstY> = mutableListOf()// 数据 list
    private lateinit var mInfo: TaskRecordDetailInfo// 全程数据
    private var springType = -1// 刷新 -1: 未刷新  0下拉刷新  1上拉加载


    /**
     * Returns only id 0, the one id that resultData handles.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(0)
    }

    override fun getSpringView(): SmartRefreshLayout? {
        val springLayout = view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(
            listener = this, isEnableAutoLoadMore = true
        )

        return springLayout
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()

        /** 创建全局适配器  */
        adapter = TaskRAdapter(dataList as ArrayList<InstY>, R.layout.item_trade_task_r)

        /** 设置适配器  */
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)// 全局recyclerView
        val leftRight = stGetDimensValue(R.dimen.x20)// RecyclerView 左右偏移量
        val ceShi = { _: Int -> }// 条目点击（空实现）
        recyclerView?.init(
            mLayoutManager = LinearLayoutManager::class.java, dividerSize = leftRight, itemClick = ceShi,
            headerViews = arrayListOf(), footerViews = arrayListOf(), adapter = adapter
        )
    }

    override fun loadData() {
        springType = 0// 刷新
        // Copies cardInt from the hosting TaskDetailActivity into the model before the first
        // request, so this fragment must be hosted by that activity.
        mMode?.cardInt = (activity as TaskDetailActivity).mInfo?.cardInt
        mMode?.let {
            // ok is set to 2 only on the first load; onRefresh leaves it as it is.
            it.ok = 2
            it.pid = 0
            mMode?.taskRecordDetail()// 任务详情
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        springType = 0// 刷新
        mMode?.let {
            it.pid = 0
            mMode?.taskRecordDetail()// 任务详情
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        springType = 1// 加载更多
        mMode?.let {
            // The next page is requested with the pid returned by the last response; before a
            // response has set mInfo the first page (pid 0) is requested instead.
            it.pid = if (::mInfo.isInitialized) mInfo.pid else 0
            mMode?.taskRecordDetail()// 任务详情
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId) {
            0 -> {
                mInfo = info as TaskRecordDetailInfo
                // While springType is still -1, neither branch runs, so a reply only updates
                // mInfo.
                when (springType) {
                    0 -> {// 刷新
                        dataList.clear()
                        dataList.addAll(mInfo.insts)

                    }
                    1 -> {// 加载更多
                        // New rows go after the current ones; for example, 10 shown rows plus 10
                        // received rows give 20.
                        dataList.addAll(info.insts)

                    }
                }
                // The toast needs both conditions: pid -1 with an empty page shows it, while pid
                // -1 with some entries does not.
                if(info.pid == -1 && mInfo.insts.isEmpty()) { stShowToast("没有更多数据") }

                adapter?.notifyDataSetChanged()
            }


        }
    }
}
