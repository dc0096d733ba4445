/*
 * Fills one ItemLxPBinding row per RecordA with title, time and a signed amount, and clears text04
 * on every bind.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.ping.RecordA
import com.st.tc.databinding.ItemLxPBinding
import com.st.tc.util.TimeUtil

class LxPAdapter(dataList: ArrayList<RecordA>, layout: Int) :
    StRecyclerAdapter<RecordA, ItemLxPBinding>(dataList, layout) {
    var layout = 0
    override fun onBind(itemBinding: ItemLxPBinding, info: RecordA, position: Int) {
        itemBinding.text01.text = info.title
        itemBinding.text02.text = TimeUtil.timeDate((info.createTime / 1000).toString())
        // isIncome 1 prefixes + and 0 prefixes -, so amount 250 with isIncome 0 gives -2.5; any
        // other value leaves text03 unchanged.
        when(info.isIncome){
            0->itemBinding.text03.text = "-"+(info.amount.toDouble() / 100).toString()
            1->itemBinding.text03.text = "+"+(info.amount.toDouble() / 100).toString()
        }
        itemBinding.text04.text = ""
    }

    init {
        this.layout = layout
    }
}
