/*
 * Shows a refreshable list of order records that the shared model fetches with order status "2",
 * plus a label with their total. loadData sets the status on the model and then starts the list
 * request. The result comes back through resultData under task id 1, which appends the records and
 * updates the label. onRefresh empties the list before passing on to the base refresh. The adapter
 * is built in initData, and resultData and onRefresh both use it.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import android.annotation.SuppressLint
import android.widget.TextView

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

class LtxSqj02ThreeFragment3(
    // 动态布局元素
    override val mLayoutId: Int = R.layout.fragment_ltx_sqj02_one
) :
    FlyBaseFragment<LtxSqj04Model, FragmentLtxSqj02OneBinding>() {

    /**
     * The adapter gets this same list instance, so the list is only filled and cleared in place,
     * never reassigned.
     */
    private val dataList: MutableList<YunChangOrderRecord> = ArrayList()

    private lateinit var adapter: LtxSqj02FourAdapter

    override fun initData() {
        super.initData()
        // 初始化列表
        initList()
    }

    override fun getSpringView(): SmartRefreshLayout? {
        val springView = requireView().findViewById<SmartRefreshLayout>(R.id.springView)
        return springView.init(this)
    }

    // 初始化列表
    private fun initList() {
        // This cast works only because dataList is created as an ArrayList.
        adapter = LtxSqj02FourAdapter(
            dataList as ArrayList<YunChangOrderRecord>,
            R.layout.item_ltx_sqj_four
        )
        // 列表项点击不做处理
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
    }

    override fun loadData() {
        super.loadData()
        // The status is set on the model before each list request is made.
        mMode?.orderStatus = "2"
        mMode?.myYunChangOrderList()
    }

    @SuppressLint("SetTextI18n")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            val yunChangOrderInfo = info as YunChangOrderInfo
            requireView().findViewById<TextView>(R.id.RnmText).text =
                "累计提货" + yunChangOrderInfo.total + "箱"
            // Records are appended rather than replaced, so repeated results add up until
            // onRefresh clears them.
            dataList.addAll(yunChangOrderInfo.records)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing here, before the base call, keeps old rows from mixing with the ones delivered
        // next.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }
}
