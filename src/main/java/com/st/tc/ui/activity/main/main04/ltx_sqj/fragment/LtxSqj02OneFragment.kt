/*
 * Shows a pull-to-refresh list of YunChangRecord items under a total-count label. initData builds
 * the adapter over dataList and attaches it to the RecyclerView. loadData asks the model for the
 * list, and resultData for task 1 sets the label and appends the records. onRefresh empties the
 * list before handing off to the base refresh.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.init
import com.st.tc.R
import com.st.tc.adapter.LtxSqj02OneAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.YunChangListInfo
import com.st.tc.bean.lwh.YunChangRecord
import com.st.tc.databinding.FragmentLtxSqj02OneBinding
import com.st.tc.databinding.ItemLtxSqjOneBinding

class LtxSqj02OneFragment(override val mLayoutId: Int = R.layout.fragment_ltx_sqj02_one) : FlyBaseFragment<LtxSqj02OneModel, FragmentLtxSqj02OneBinding>() {

    private lateinit var adapter: LtxSqj02OneAdapter
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * updates the rows.
     */
    private val dataList: ArrayList<YunChangRecord> = ArrayList<YunChangRecord>()


    override fun initData() {
        super.initData()

        initList()
    }

    override fun getSpringView(): SmartRefreshLayout {
        return view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    private fun initList() {
        adapter = LtxSqj02OneAdapter(dataList, R.layout.item_ltx_sqj_one)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
    }


    override fun loadData() {
        super.loadData()
        mMode?.getYunChangList01()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared first so that records arriving after the refresh replace the old rows.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                info as YunChangListInfo
                view!!.findViewById<TextView>(R.id.RnmText).text = "累计提货" + info.total.toString() + "箱"
                // addAll appends, so without the clear in onRefresh each reload would duplicate
                // rows.
                dataList.addAll(info.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initTaskId(): IntArray {
        // Only task 1 is registered, matching the one branch in resultData.
        return intArrayOf(1)
    }
}
