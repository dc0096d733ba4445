/*
 * Shows the merchant's order records in a refreshable list and lets the user confirm receipt from
 * a row. Results from mMode come back through resultData: task 1 appends a page of records to
 * dataList. Task 3 clears the list and requests it again. The adapter is built over the same
 * dataList instance, so every change to the list is followed by notifyDataSetChanged.
 */
package com.st.tc.ui.fragment.main04.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.OrderAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.good.OrderInfo
import com.st.tc.bean.good.RecordX
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.ui.activity.main.main04.order.OrderModel3

/***
 * 商家订单
 */
class ShopOrderFragment03(override val mLayoutId: Int = R.layout.fragment_tab_list) : FlyBaseFragment<OrderModel3, FragmentTabListBinding>() {

    private var adapter: OrderAdapter? = null
    /**
     * Set only when a task 1 result arrives; reading it before then throws.
     */
    private lateinit var mInfo: OrderInfo

    private val dataList = mutableListOf<RecordX>()
    override fun getSpringView(): SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this, true, true)

    override fun initTaskId() = intArrayOf(1, 3)

    override fun initData() {
        super.initData()
        // The adapter keeps this same list object, so later clear and addAll calls change what it
        // shows.
        adapter = OrderAdapter(dataList as ArrayList<RecordX>, R.layout.item_trade_list)
        (requireView().findViewById<RecyclerView>(R.id.recyclerView))?.init(adapter, dividerSize = this.stGetDimensValue(R.dimen.x20))

        //确认收货
        adapter?.stSureClick = { position->
            if(dataList[position].orderStatus==1||dataList[position].orderStatus==2){
                // Only rows with orderStatus 1 or 2 send the request; taps on rows with any other
                // status do nothing.
                mMode?.sureGetGood(dataList[position].id)
            }
        }

    }

    override fun loadData() {
        mMode?.orderList(1.toString())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Emptied before the base refresh runs, so records that arrive afterwards are not added
        // after the old ones.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Task 1 appends a page of records; task 3 (receipt confirmed) clears the list and reloads
        // with the same "1" used by loadData.
        when (taskId) {
            1 -> {
                mInfo = info as OrderInfo
                // Records are appended, not replaced, so a repeated task 1 result without a clear
                // in between would list the same orders twice.
                dataList.addAll(mInfo.records)
                adapter?.notifyDataSetChanged()
            }
            3->{//确认收货
                dataList.clear()
                adapter?.notifyDataSetChanged()
                mMode?.orderList(1.toString())
            }
        }
    }
}
