/*
 * Shows a pull-to-refresh list of RecordY entries that PingOrderModel fetches with pingStatus "2".
 * initData builds a PingOrderAdapter over dataList and binds it to the RecyclerView. loadData sets
 * the status and asks the model for the list. resultData appends the records of task 1 and
 * redraws. onRefresh empties the list first, so reloaded results don't pile onto old rows.
 */
package com.st.tc.ui.fragment.main05.pOrder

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
import java.util.ArrayList

class PingOrderFragment02 (override val mLayoutId: Int = R.layout.fragment_tab_list): FlyBaseFragment<PingOrderModel,FragmentTabListBinding>() {


    //数据
    private val dataList = ArrayList<RecordY>()
    //适配器
    private var adapter: PingOrderAdapter?=null


    override fun getSpringView(): SmartRefreshLayout? {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    override fun initTaskId(): IntArray = intArrayOf(1,2,3)

    override fun initData() {
        super.initData()

        //创建适配器
        adapter=PingOrderAdapter(dataList,R.layout.item_new_list02).apply {
            requireView().findViewById<RecyclerView>(R.id.recyclerView)?.init(this, dividerSize = this@PingOrderFragment02.stGetDimensValue(R.dimen.x20))
        }

    }

    override fun loadData() {
        // The status must be on the model before pingList runs; this screen asks for "2", where
        // the first tab asks for "0".
        mMode?.pingStatus="2"
        mMode?.pingList()
    }
    /**
     * 刷新数据
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied and redrawn before the base refresh runs, because resultData only
        // appends and would otherwise repeat old records.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // Task 1 must deliver a PingListInfo; any other type here throws a
                // ClassCastException.
                dataList.addAll((info as PingListInfo).records)
                adapter?.notifyDataSetChanged()
            }

        }
    }
}
