/*
 * Lists order records for order status "3". loadData sets that status on the model and asks it for
 * the list. The reply comes back through resultData under task 1, which appends the records to the
 * list the adapter shares and shows the running total. A refresh empties that list first, so the
 * rows that follow are all new.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.tc.R
import com.st.tc.adapter.LtxSqj02FourAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.YunChangOrderInfo
import com.st.tc.bean.lwh.YunChangOrderRecord
import com.st.tc.databinding.FragmentLtxSqj02OneBinding
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj04Model

class LtxSqj02ThreeFragment4 (
    override val mLayoutId:Int = R.layout.fragment_ltx_sqj02_one
) : FlyBaseFragment<LtxSqj04Model, FragmentLtxSqj02OneBinding>() {

    private val dataList= mutableListOf<YunChangOrderRecord>()
    private lateinit var adapter: LtxSqj02FourAdapter
    override fun initData() {
        super.initData()
        initList()
    }
    override fun getSpringView(): SmartRefreshLayout {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    private fun initList(){
        // The adapter gets the same list object, so changes made to dataList appear once it is
        // notified.
        adapter = LtxSqj02FourAdapter(dataList as ArrayList<YunChangOrderRecord>,R.layout.item_ltx_sqj_four)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(adapter, LinearLayoutManager::class.java,
            itemClick = { _ ->  })
    }
    override fun loadData() {
        super.loadData()
        // Set on every load, right before the request is made.
        mMode?.orderStatus = "3"
        mMode?.myYunChangOrderList()
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before super.onRefresh stops a refreshed page from being appended after the old
        // rows.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                val data =info as YunChangOrderInfo
                requireView().findViewById<TextView>(R.id.RnmText).text = "累计提货${data.total}箱"
                // Appends rather than replaces, so each result's records follow those already
                // shown.
                dataList.addAll(data.records)
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Task 1 is the only id declared, matching the single branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }
}
