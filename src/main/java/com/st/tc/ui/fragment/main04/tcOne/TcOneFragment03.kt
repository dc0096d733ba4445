/*
 * Shows a vertical list of item_trade_list rows inside fragment_tc, fed from a list of blank
 * strings rather than loaded data. initData fills dataList, hands it to a TcAdapter and sets up
 * the RecyclerView with a layout manager and a divider. getSpringView returns the springView
 * refresh layout after calling init on it. Both methods reach their views through view!!, so they
 * throw if the fragment's view does not yet exist.
 */
package com.st.tc.ui.fragment.main04.tcOne

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stModel.StBaseModel
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.TcAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.databinding.FragmentTcBinding

class TcOneFragment03(override val mLayoutId: Int=R.layout.fragment_tc) : FlyBaseFragment<StBaseModel, FragmentTcBinding>(){
    /**
     * Nothing clears this list, so each initData call appends another 11 entries.
     */
    private var dataList = mutableListOf<String>()//数据集合

    override fun getSpringView(): SmartRefreshLayout {
        return view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this,true,true)
    }

    override fun initData() {
        super.initData()
        // placeholder rows
        for (i in 0..10){
            dataList.add("")
        }
        // The cast holds because mutableListOf builds an ArrayList on the JVM, so TcAdapter
        // receives the same list object.
        val tcAdapter = TcAdapter(dataList as ArrayList<String>, R.layout.item_trade_list)
        view!!.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                StDividerItemDecoration(
                    context,
                    0,
                    stGetDimensValue(com.st.library.R.dimen.x1),
                    ContextCompat.getColor(context, com.st.library.R.color.line_background)
                )
            )
            adapter = tcAdapter
        }
        tcAdapter.setStItemClick {

        }

    }

    override fun loadData() {

    }

    override fun initTaskId(): IntArray = intArrayOf(0)
}
