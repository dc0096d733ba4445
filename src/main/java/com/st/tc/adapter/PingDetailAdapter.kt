/*
 * Binds a ledger record into a row with its title, formatted creation time and signed amount.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.ping.RecordA
import com.st.tc.databinding.ItemLxPBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class PingDetailAdapter(
    dataList: ArrayList<RecordA>,
    var layout: Int
) : StRecyclerAdapter<RecordA, ItemLxPBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemLxPBinding, info: RecordA, position: Int) {
        itemBinding.text01.text = info.title
        itemBinding.text02.text = TimeUtil.timeDate((info.createTime / 1000).toString())
        // isIncome 0 prefixes "-" and 1 prefixes "+" to the amount in units, so 250 with 1 shows
        // +2.5; any other value leaves text03 unchanged.
        when (info.isIncome) {
            0 -> {
                itemBinding.text03.text = "-" + (info.amount.toDouble() / 100).toString()
            }
            1 -> {
                itemBinding.text03.text = "+" + (info.amount.toDouble() / 100).toString()
            }
        }
    }

}
