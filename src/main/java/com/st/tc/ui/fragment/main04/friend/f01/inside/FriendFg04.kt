/*
 * Shows a paged list of Log entries in a recycler view with pull-to-refresh and load-more. Refresh
 * and the first load request a page with 0 as the second getLog argument, while load-more passes
 * the last result's pid. Each request sets type first, so when the task-0 result reaches
 * resultData it knows whether to replace or append to dataList before notifying the adapter.
 */
package com.st.tc.ui.fragment.main04.friend.f01.inside

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.init
import com.st.tc.R
import com.st.tc.adapter.Friend01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Log
import com.st.tc.bean.LogInfo
import com.st.tc.databinding.FragmentAccountBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailModel
import kotlinx.android.synthetic.main.fragment_account.*

class FriendFg04(override val mLayoutId: Int = R.layout.fragment_account) : FlyBaseFragment<AccountDetailModel, FragmentAccountBinding>() {

    // The adapter is given this same list instance, so changes here appear after
    // notifyDataSetChanged.
    private val dataList = mutableListOf<Log>()

    override fun getSpringView(): SmartRefreshLayout? {
        return springView.init(this, false, true, false, true)
    }

    private lateinit var adapter: Friend01Adapter
    override fun initData() {
        super.initData()
        adapter = Friend01Adapter(dataList as ArrayList<Log>, R.layout.item_account_detail)
        recyclerView.init<Log, ItemAccountDetailBinding>(adapter, dividerSize = this.stGetDimensValue(R.dimen.x20), dividerColor = R.color.bgMainColor)
    }

    private lateinit var mInfo: LogInfo
    // Mode of the pending request: 0 replaces the list and 1 appends to it; -1 (before any
    // request) would leave the list untouched.
    private var type = -1

    override fun loadData() {
        type = 0
        mMode?.getLog(-1, 0, 10, "hd", 0)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // Kept so that load-more can read the pid of the latest page.
                mInfo = info as LogInfo
                // 刷新
                when (type) {
                    0 -> {
                        dataList.clear()
                        dataList.addAll(mInfo.logs)
                    }
                    1 -> {
                        dataList.addAll(info.logs)
                    }
                }
                // 判断是否还有数据
                if (info.pid == -1) {
                    if (mInfo.logs.isEmpty()) {
                        this.stShowToast("没有更多数据")
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Empties the list at once rather than waiting for the reply, which clears it again under
        // type 0.
        dataList.clear()
        type = 0
        mMode?.getLog(-1, 0, 10, "hd", 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Reads mInfo, so a load-more before any task-0 result has arrived just ends the gesture.
        if (!::mInfo.isInitialized) {
            refreshLayout.finishLoadMore()
            return
        }
        type = 1
        mMode?.getLog(-1, mInfo.pid, 10, "hd", 0)
    }

    override fun initTaskId(): IntArray {
        // Only task 0 is registered, matching the single branch in resultData.
        return intArrayOf(0)
    }

}
