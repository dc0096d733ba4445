/*
 * Shows a paged list of task records inside TaskDetailActivity. loadData, onRefresh and onLoadMore
 * each set the page cursor on the model and record in springType whether the next result replaces
 * or extends the list, then call taskRecordDetail. The model returns data through resultData under
 * task id 0, which merges the items into dataList and refreshes the adapter.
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

class TaskRFragment04(override val mLayoutId: Int = R.layout.fragment_tab_list) : FlyBaseFragment<TaskRModel, FragmentTabListBinding>() {

    override fun getSpringView(): SmartRefreshLayout =
        springView.init(this, true, true)


    // -1 until the first load. 0 means the next result replaces the list and 1 means it is
    // appended. It is set before every request so that resultData knows how to merge.
    private var springType = -1

    override fun initData() {
        super.initData()
        // The adapter gets this fragment's own dataList, so resultData changes it in place and
        // only needs notifyDataSetChanged afterwards.
        adapter = TaskRAdapter(dataList as ArrayList<InstY>, R.layout.item_trade_task_r)
        // Vertical list with a divider between items; item clicks are ignored
        recyclerView.init(adapter, dividerSize = stGetDimensValue(R.dimen.x20), itemClick = {})

    }

    override fun loadData() {
        springType = 0
        mMode?.let {

            // The cast requires the fragment to be hosted by TaskDetailActivity; its card number
            // is copied into the model before the first request.
            val mInfo = (activity as TaskDetailActivity).mInfo
            it.cardInt = mInfo?.cardInt
        }
        // ok is reset to -1 only on the initial load; onRefresh leaves it unchanged.
        mMode?.ok = -1
        mMode?.pid = 0
        mMode?.taskRecordDetail()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mMode?.pid = 0
        springType = 0
        mMode?.taskRecordDetail()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mMode?.let {
            // Continuing a page needs the cursor from the last result; before resultData has set
            // mInfo the first page (pid 0) is requested instead.
            it.pid = if (::mInfo.isInitialized) mInfo.pid else 0
        }
        springType = 1
        mMode?.taskRecordDetail()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                mInfo = info as TaskRecordDetailInfo
                when (springType) {
                    0 -> {
                        dataList.clear()
                        dataList.addAll(mInfo.insts)
                    }
                    1 -> dataList.addAll(mInfo.insts)
                }
                // A pid of -1 marks the last page. The toast appears only when that page also has
                // no items, for example when a load-more call returns pid -1 and an empty insts.
                if (mInfo.pid == -1) {
                    if (mInfo.insts.isEmpty()) stShowToast("没有更多数据")
                }
                adapter?.notifyDataSetChanged()
            }

        }
    }


    // Only task id 0 is registered, which matches the single branch in resultData.
    override fun initTaskId(): IntArray =
        intArrayOf(0)


    private lateinit var mInfo: TaskRecordDetailInfo

    private val dataList = mutableListOf<InstY>()

    private var adapter: TaskRAdapter? = null

}
