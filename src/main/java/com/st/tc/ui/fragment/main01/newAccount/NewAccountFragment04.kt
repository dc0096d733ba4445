/*
 * Shows a list of account records in a pull-to-refresh RecyclerView. loadData sets the model's
 * type to "3" and calls getAccountD. The result comes back to resultData under task id 1 and its
 * records are appended to the shared dataList, which the adapter displays. onRefresh empties that
 * list first.
 */
package com.st.tc.ui.fragment.main01.newAccount

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.NAccountDetailAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.account.NewAccountListInfo
import com.st.tc.bean.account.RecordQ
import com.st.tc.databinding.FragmentActiveBinding
import com.st.tc.databinding.ItemAccountNBinding
import kotlinx.android.synthetic.main.fragment_active.*

class NewAccountFragment04
    (override val mLayoutId: Int = R.layout.fragment_active) :
    FlyBaseFragment<AccountNModel4, FragmentActiveBinding>() {

    // Backing list shared with the adapter: results append to it and refresh empties it.
    private val dataList = arrayListOf<RecordQ>()
    private lateinit var adapter: NAccountDetailAdapter
    private lateinit var mInfo: NewAccountListInfo

    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this, false, true, false, true)
    }
    override fun initData() {
        super.initData()
        // The adapter must exist before any result arrives, because resultData uses this lateinit
        // field.
        adapter = NAccountDetailAdapter(dataList,R.layout.item_account_n)
        recyclerView.init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
    }
    // Only task id 1 is registered, matching the single branch handled in resultData.
    override fun initTaskId(): IntArray? {
        return intArrayOf(1)
    }

    override fun loadData() {
        mMode?.type = 3.toString()
        mMode?.getAccountD()
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1->{
                mInfo = info as NewAccountListInfo
                // Records are appended, not replaced, so each later load extends the list.
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing happens before the base refresh so that rows arriving afterwards are not added
        // after stale ones.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }


}
