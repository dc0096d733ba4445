/*
 * Shows a vertical list of task rooms built from model results. loadData sets the model's type to
 * "3" and calls taskAll. Results that arrive in resultData under task ID 1, the only ID that
 * initTaskId returns, are appended to dataList and the adapter is notified. A refresh empties the
 * list first, so each reload replaces the rows instead of adding to them.
 */
package com.st.tc.ui.activity.main.main01.task

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.TaskRoom01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.TaskRoomInfo
import com.st.tc.bean.lwh.TaskRoomListInfo
import com.st.tc.databinding.FragmentTaskRoom01Binding

class TaskRoomFg03(private val layoutId: Int = R.layout.fragment_task_room01) :
    FlyBaseFragment<TaskRoom01Model, FragmentTaskRoom01Binding>() {

    private val dataList = mutableListOf<TaskRoomInfo>()
    private var adapter: TaskRoom01Adapter? = null
    //公共信息
    private lateinit var mInfo: TaskRoomListInfo

    /**
     * Returns null if springView is not in the layout; otherwise it returns the layout configured
     * by init with this fragment and four false flags.
     */
    override fun getSpringView(): SmartRefreshLayout? {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView)?.init(
            this,
            false,
            false,
            false,
            false
        )
    }

    override val mLayoutId: Int
        get() = layoutId

    override fun initData() {
        super.initData()
        initList()
    }

    private fun initList() {
        // mutableListOf creates an ArrayList on the JVM, so the cast succeeds. The adapter then
        // holds this same list instance, and later changes to dataList show up after a notify.
        adapter = TaskRoom01Adapter(dataList as ArrayList<TaskRoomInfo>, R.layout.item_task_room01)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            val space = this@TaskRoomFg03.stGetDimensValue(R.dimen.x20)
            // If the adapter is null, this returns from apply and skips the layout manager,
            // divider and adapter setup.
            val itemAdapter = this@TaskRoomFg03.adapter ?: return@apply
            // Vertical list with spaced dividers and no item click action
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                StDividerItemDecoration(
                    context,
                    0,
                    space,
                    ContextCompat.getColor(context, R.color.bgMainColor)
                )
            )
            setAdapter(itemAdapter)
            itemAdapter.setStItemClick { }
        }
        // Hides newLayout in this fragment's layout.
        requireView().findViewById<RelativeLayout>(R.id.newLayout)?.visibility = View.GONE
    }

    override fun loadData() {
        mMode?.apply {
            this.type = "3"
            taskAll()
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // The info is cast without a check, so a result of another type under this ID throws
            // ClassCastException.
            notifyAllDataSetChanged_taskId -> taskAll(taskId, info as TaskRoomListInfo)
        }
    }

    override fun initTaskId(): IntArray? {
        return intArrayOf(notifyAllDataSetChanged_taskId)
    }

    private val notifyAllDataSetChanged_taskId = 1

    private fun taskAll(taskId: Int, info: TaskRoomListInfo) {
        // mInfo is lateinit, so reading it before the first result throws
        // UninitializedPropertyAccessException.
        mInfo = info
        dataList.addAll(info.list)
        adapter?.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // taskAll only appends, so the list must be cleared before delegating. Without this,
        // reloaded rows would follow the old ones.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }
}
