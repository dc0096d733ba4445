/*
 * Binds an account detail row with the record title, a signed amount in units of one hundredth,
 * and a formatted creation time.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.RecordC
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class ContributionAdapter(dataList: ArrayList<RecordC>, var layout: Int) :
    StRecyclerAdapter<RecordC, ItemAccountDetailBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemAccountDetailBinding, info: RecordC, position: Int) {
        itemBinding.text01.text = info.title
        // isIncome 1 prefixes "+" and 0 prefixes "-", so an amount of 250 shows "+2.5"; for other
        // values text03 is left unset.
        when (info.isIncome) {
            1 -> {
                itemBinding.text03.text = "+" + (info.amount / 100.00000).toString()
            }
            0 -> {
                itemBinding.text03.text = "-" + (info.amount / 100.00000).toString()
            }
        }
        // createTime is made a Long and integer-divided by 1000, so 12345 becomes 12, before it
        // goes to TimeUtil.timeDate as a string.
        itemBinding.text02.text = TimeUtil.timeDate((info.createTime.toLong() / 1000).toString())

    }
}
