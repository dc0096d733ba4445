/*
 * Shows orders in a refreshable RecyclerView. initData binds an OrderAdapter to dataList, loadData
 * asks the model for orders, and resultData refills that same list when task 1 returns. The
 * adapter keeps a reference to dataList, so updates change the list in place instead of assigning
 * a new one.
 */
package com.st.tc.ui.fragment.main04.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.OrderAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.good.OrderInfo
import com.st.tc.bean.good.RecordX
import com.st.tc.databinding.FragmentTabListBinding
import com.st.tc.databinding.ItemTradeListBinding
import com.st.tc.ui.activity.main.main04.order.OrderModel5
import kotlinx.android.synthetic.main.fragment_tab_list.*

class ShopOrderFragment05(
    override val mLayoutId: Int = R.layout.fragment_tab_list,
) : FlyBaseFragment<OrderModel5, FragmentTabListBinding>() {


    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this, true, true)
    }

    private val dataList: ArrayList<RecordX> = ArrayList()

    // Null until initData runs, so resultData uses a safe call and a result arriving earlier only
    // fills dataList.
    private var adapter: OrderAdapter? = null

    override fun initData() {
        super.initData()

        adapter = OrderAdapter(dataList, R.layout.item_trade_list)

        // Vertical list with a divider; no item click handling
        recyclerView.init(
            adapter,
            dividerSize = stGetDimensValue(R.dimen.x20)
        )

    }

    override fun loadData() {
        // The number is passed as a string, so 3 becomes "3".
        mMode?.orderList(3.toString())
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Smart cast: a payload that is not an OrderInfo throws ClassCastException here.
                info as OrderInfo
                // Clearing first makes each result replace the rows instead of appending to them,
                // so an empty records list leaves the view empty.
                dataList.clear()
                dataList.addAll(info.records)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // Lists 1, the only id the when branch above handles.
    override fun initTaskId(): IntArray = intArrayOf(1)

}
