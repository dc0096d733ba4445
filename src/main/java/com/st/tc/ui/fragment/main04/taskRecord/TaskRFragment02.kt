/*
 * Shows a paged list of task-record entries and fills it from the model's taskRecordDetail
 * replies, which arrive in resultData under task id 0. A refresh asks for pid 0 and sets
 * springType 0, so the reply replaces dataList. Load more sends the pid from the previous reply
 * and sets springType 1, so the reply is appended. The adapter holds dataList itself, so each
 * reply changes that list in place and then calls notifyDataSetChanged.
 */
package com.st.tc.ui.fragment.main04.taskRecord

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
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
import kotlinx.android.synthetic.main.fragment_tab_list.*

class TaskRFragment02(override val mLayoutId: Int = R.layout.fragment_tab_list) : FlyBaseFragment<TaskRModel, FragmentTabListBinding>() {
    // The latest reply; its pid is the cursor that onLoadMore sends.
    private lateinit var mInfo: TaskRecordDetailInfo
    // 0: refresh replaces the list, 1: load more appends to it
    private var springType: Int = -1
    // The adapter shares this list by reference, so it must be changed in place and never
    // reassigned.
    private val dataList =  mutableListOf<InstY>()
    private var adapter: TaskRAdapter? = null

    override fun getSpringView(): SmartRefreshLayout =
        springView.init(this, true, true)

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                mInfo = info as TaskRecordDetailInfo
                // With the initial springType of -1, a reply leaves the list unchanged.
                when (springType) {
                    0 -> {
                        dataList.clear()
                        dataList.addAll(mInfo.insts)
                    }
                    1 -> {
                        dataList.addAll((info as TaskRecordDetailInfo).insts)
                    }
                }

                // A pid of -1 marks the last page; the toast appears only if that page is also
                // empty.
                if ((info as TaskRecordDetailInfo).pid == -1) {
                    if (mInfo.insts.isEmpty()) stShowToast("没有更多数据")
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        super.initData()
        adapter = TaskRAdapter(dataList as ArrayList<InstY>, R.layout.item_trade_task_r)
        recyclerView.init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
    }

    override fun initTaskId(): IntArray = intArrayOf(0)
    override fun loadData() {
        springType = 0
        // The card value is read from the hosting TaskDetailActivity.
        mMode?.cardInt = (activity as TaskDetailActivity).mInfo?.cardInt
        mMode?.ok = 0
        mMode?.pid = 0
        mMode?.taskRecordDetail()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mMode?.pid = 0
        springType = 0
        mMode?.taskRecordDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If no reply has arrived yet, this starts from pid 0 but still appends.
        mMode?.pid = if (::mInfo.isInitialized) mInfo.pid else 0
        springType = 1
        mMode?.taskRecordDetail()
    }
}
