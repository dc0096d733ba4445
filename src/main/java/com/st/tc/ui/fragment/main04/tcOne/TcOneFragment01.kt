/*
 * Shows a list of eleven empty placeholder rows in the layout's recyclerView through TcAdapter,
 * with pull-to-refresh from springView. initData fills dataList, builds the adapter on it and
 * binds it to the list view. loadData is empty, so nothing beyond the placeholders is ever loaded.
 */
package com.st.tc.ui.fragment.main04.tcOne

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.st.library.stExtend.init
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.adapter.TcAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.databinding.FragmentTcBinding
import com.st.tc.databinding.ItemTradeListBinding
import kotlinx.android.synthetic.main.fragment_tc.*

class TcOneFragment01 @JvmOverloads constructor(@LayoutRes override val mLayoutId: Int = R.layout.fragment_tc) :
        FlyBaseFragment<StBaseModel, FragmentTcBinding>() {
    /**
     * 赋值布局id
     * @return Int
     */


    /**
     * 装载下拉刷新
     */
    override fun getSpringView() = springView.init(this, true, true)

    // 加载的任务id
    override fun initTaskId() = intArrayOf(0)

    // 加载数据时数据
    override fun loadData() {

    }

    // 数据
    private var dataList: MutableList<String> = ArrayList()

    override fun initData() {
        super.initData()
        // The range 0..10 includes both ends, so eleven empty strings are added; dataList is never
        // cleared, so a second call would add eleven more.
        for (index in 0..10) {
            dataList.add("")
        }
        // The cast holds because dataList was created as an ArrayList.
        val adapter = TcAdapter(dataList as ArrayList<String>, R.layout.item_trade_list)

        // 配置基础
        recyclerView!!.init<String, ItemTradeListBinding>(adapter)
        adapter.setStItemClick { }
    }

}
