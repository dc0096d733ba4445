/*
 * Shows each RecordQ as an ItemAccountNBinding row with its title, time and an amount signed by
 * isIncome.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.account.RecordQ
import com.st.tc.databinding.ItemAccountNBinding
import com.st.tc.util.TimeUtil

class NAccountDetailAdapter(dataList: ArrayList<RecordQ>, layout: Int) :
    StRecyclerAdapter<RecordQ, ItemAccountNBinding>(dataList, layout) {
    var layout = 0
    override fun onBind(itemBinding: ItemAccountNBinding, info: RecordQ, position: Int) {
        itemBinding.text01.text = info.title
        // createTime is converted to Long before dividing by 1000, so 5000 becomes "5" for
        // timeDate.
        itemBinding.text04.text = TimeUtil.timeDate((info.createTime.toLong() / 1000).toString())
        // Amount 1999 with isIncome 1 shows +19.99; other isIncome values leave text03 unchanged.
        when(info.isIncome){
            0->itemBinding.text03.text = "-"+ (info.amount.toDouble() / 100).toString() + ""
            1->itemBinding.text03.text = "+"+ (info.amount.toDouble() / 100).toString() + ""
        }
    }

    init {
        this.layout = layout
    }
}
