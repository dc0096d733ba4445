/*
 * Shows a refreshable list of RecordY records loaded with pingStatus "1", and lowers each record's
 * reduceCountDown once a second. initData binds the adapter to the shared dataList and starts a
 * worker whose tick messages go to handler. resultData appends the records from task 1, and
 * onRefresh empties the list before reloading. onDestroyView stops the worker and drops queued
 * ticks.
 */
package com.st.tc.ui.fragment.main05.pOrder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.PingOrderAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.ping.PingListInfo
import com.st.tc.bean.ping.RecordY
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.databinding.ItemNewList02Binding

class PingOrderFragment03(override val mLayoutId: Int = R.layout.fragment_tab_list) :
    FlyBaseFragment<PingOrderModel, FragmentTabListBinding>() {

    override fun getSpringView(): SmartRefreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this)

    override fun initTaskId(): IntArray = intArrayOf(1, 2, 3)

    private val dataList = mutableListOf<RecordY>()
    private var adapter: PingOrderAdapter? = null
    override fun initData() {
        super.initData()
        // The adapter wraps dataList itself, so later clears and appends only need
        // notifyDataSetChanged, not a new adapter.
        adapter = PingOrderAdapter(dataList as ArrayList<RecordY>, R.layout.item_new_list02)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter, dividerSize = stGetDimensValue(R.dimen.x20)
        )

        timeThread = StMyThread()
        // The worker loops until endThread is set; onDestroyView sets it.
        Thread(timeThread).start()
    }

    override fun loadData() {
        // pingStatus is set before pingList() is called, so every load sees the value "1".
        mMode?.pingStatus = "1"
        mMode?.pingList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before super.onRefresh keeps the previous page's records from being duplicated
        // when the task 1 result is appended.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * Only task 1 changes the list; results for tasks 2 and 3 go only to the base implementation.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                val data = info as PingListInfo
                dataList.addAll(data.records)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private lateinit var timeThread: StMyThread

    override fun onDestroyView() {
        // The isInitialized check covers the case where initData never ran, so no worker exists.
        if (::timeThread.isInitialized) timeThread.endThread = true
        // Passing null removes every queued tick, so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Sends a tick message to [handler] once a second until [endThread] is set.
     */
    inner class StMyThread : Runnable {
        @Volatile
        var endThread = false
        override fun run() {
            while (!endThread) {
                // An exception during sleep or send is swallowed, so the loop goes on until
                // endThread is true.
                try {
                    Thread.sleep(1000.toLong())
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                } catch (e: Exception) {
                }
            }
        }
    }

    // On each tick, counts every record's countdown down by one and refreshes the list.
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                for (data in dataList) {
                    // Values are not clamped, so a record at 2 reads 1, 0, then -1 on later ticks.
                    data.reduceCountDown = data.reduceCountDown - 1
                }
                adapter?.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }
}
