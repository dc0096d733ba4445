/*
 * Shows two blocks of task totals and a paged list of tasks, all filled from the result of
 * mMode.lookTask. Each lookTask call is preceded by setting mMode.pid, and the reply comes back
 * through resultData under task id 1. springType is set just before each request and tells
 * resultData whether to replace or append the list. A back click posts a refresh event and closes
 * the host activity.
 */
package com.st.tc.ui.fragment.main04.friend.f02

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.adapter.Fly01Adapter
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.newGood.NewTaskInfo
import com.st.tc.bean.newGood.TaskX
import com.st.tc.databinding.FragmentF02Binding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import org.greenrobot.eventbus.EventBus

class FTwoFragment(override val mLayoutId:Int = R.layout.fragment_f02):FlyTitleBaseFragment<F02Model,FragmentF02Binding>() {
    companion object{
        fun newInstance():FTwoFragment{
            return FTwoFragment()
        }
    }

    /**
     * Created by arrayListOf, so the ArrayList cast in initList succeeds; resultData edits this
     * same list before calling notifyDataSetChanged.
     */
    private var dataList: MutableList<TaskX> = arrayListOf()
    private lateinit var adapter:Fly01Adapter

    private lateinit var mInfo: NewTaskInfo
    /**
     * 0 means the next reply replaces the list and 1 means it appends. The initial -1 matches
     * neither branch, so a reply then leaves the list unchanged.
     */
    private var springType = -1


    override fun getSpringView(): SmartRefreshLayout? {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableRefresh = true)
    }

    override fun initData() {
        super.initData()
        initBg()
        initList()
    }

    private fun initBg() {
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter(getString(R.string.fTwo),
            colorRes = R.color.st_white,
            dimenRes = R.dimen.st_text36)

        initMenu(arrayListOf("已完成"))

    }


    private fun initList() {
        adapter = Fly01Adapter(dataList as ArrayList<TaskX>, R.layout.item_fly01)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also {
            it.init(
                adapter = adapter,
                dividerSize = stGetDimensValue(R.dimen.x20),
                dividerColor = R.color.bgMainColor,
            )
        }
    }


    override fun loadData() {
        super.loadData()
        springType = 0
        mMode?.size = 10
        // pid 0 asks from the start; onLoadMore later sends the pid returned by the last reply,
        // which acts as a cursor.
        mMode?.pid = 0
        mMode?.lookTask()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)

        // Only id 1 is handled, the single id returned by initTaskId.
        if (taskId == 1) {
            mInfo = (info as NewTaskInfo)
            requireView().findViewById<TextView>(R.id.st01).text="${mInfo.task.inAllCnt}笔"
            // Amounts are divided by 100.0 for display, so an inAll of 12345 shows as 123.45.
            requireView().findViewById<TextView>(R.id.st02).text="总消费(元)\n${mInfo.task.inAll / 100.0}"
            requireView().findViewById<TextView>(R.id.st03).text="实际消费(元)\n${mInfo.task.inDid /100.0}"

            requireView().findViewById<TextView>(R.id.st04).text="${mInfo.nextTask.inAllCnt}笔"
            requireView().findViewById<TextView>(R.id.st05).text="${mInfo.nextTask.inAll /100.0}"
            requireView().findViewById<TextView>(R.id.st06).text="${mInfo.nextTask.inDid /100.0}"

            when (springType) {
                0 -> {
                    this.dataList.clear()
                    this.dataList.addAll(mInfo.tasks)
                }
                1 -> {
                    this.dataList.addAll(mInfo.tasks)
                }
            }

            // A returned pid of -1 together with an empty task list triggers the end-of-data
            // toast.
            if (info.pid == -1) {
                if (mInfo.tasks.isEmpty()) {
                    stShowToast("没有更多数据")
                }
            }

            adapter.notifyDataSetChanged()
        }
    }

    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        springType = 0
        mMode?.pid = 0
        mMode?.lookTask()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before the first reply mInfo is unset and there is no cursor, so the load-more indicator
        // is closed without sending a request.
        if (!::mInfo.isInitialized) {
            refreshLayout.finishLoadMore()
            return
        }
        springType = 1
        mMode?.pid = mInfo.pid
        mMode?.lookTask()
    }


    override fun clickBackIcon() {
        super.clickBackIcon()
        // The event is posted before finish so that its receivers get it while this screen closes.
        EventBus.getDefault().post(StRefreshEventInfo("FriendActivity"))
        activity?.finish()
    }
}
