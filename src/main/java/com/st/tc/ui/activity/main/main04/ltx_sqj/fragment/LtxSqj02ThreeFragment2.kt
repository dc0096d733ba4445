/*
 * Shows a refreshable list of order records with status "1", plus a text line with the total
 * number of cases picked up. initData builds the adapter over the fragment's own dataList.
 * loadData sets the model's orderStatus and then requests the list. Task 1 results append records
 * and update the total text. A refresh empties the list before passing control to the base
 * refresh.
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
import com.st.tc.adapter.LtxSqj02FourAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.YunChangOrderInfo
import com.st.tc.bean.lwh.YunChangOrderRecord
import com.st.tc.databinding.FragmentLtxSqj02OneBinding
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj04Model

class LtxSqj02ThreeFragment2(layoutId: Int = R.layout.fragment_ltx_sqj02_one) :
    FlyBaseFragment<LtxSqj04Model, FragmentLtxSqj02OneBinding>() {
    override val mLayoutId = layoutId

    override fun initData() {
        super.initData()
        initList()
    }

    override fun getSpringView(): SmartRefreshLayout {
        return view!!.findViewById<SmartRefreshLayout>(R.id.springView)
            .init(this)
    }

    private val dataList: MutableList<YunChangOrderRecord> = arrayListOf()
    private lateinit var adapter: LtxSqj02FourAdapter;

    private fun initList() {
        // The cast holds because dataList is created by arrayListOf. The adapter shares this same
        // list, so later changes show after notifyDataSetChanged.
        adapter = LtxSqj02FourAdapter(dataList as ArrayList<YunChangOrderRecord>, R.layout.item_ltx_sqj_four)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .run {
                init(
                    adapter = this@LtxSqj02ThreeFragment2.adapter,
                    mLayoutManager = LinearLayoutManager::class.java,
                    dividerSize = this@LtxSqj02ThreeFragment2.stGetDimensValue(R.dimen.x20),
                    itemClick = { },
                    scrollYListener = { _, _ -> },

                    )
            }
    }

    override fun loadData() {
        super.loadData()
        // The status is set before the request call, so the model already holds "1" when the list
        // is requested.
        mMode?.orderStatus = "1"
        mMode?.myYunChangOrderList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Results are appended with addAll, so clearing here keeps a refresh from duplicating the
        // records already shown.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun initTaskId(): IntArray {
        // Only task id 1 is listed, which matches the single branch in resultData.
        return intArrayOf(1)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                (info as YunChangOrderInfo).run {
                    // Each response replaces the total text, while its records are added to those
                    // already in the list.
                    view!!.findViewById<TextView>(R.id.RnmText).text = "累计提货${total.toString()}箱"

                    dataList.addAll(records)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
