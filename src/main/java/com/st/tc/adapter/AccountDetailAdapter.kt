/*
 * Fills account detail rows with a title, a formatted creation time and an amount scaled from
 * hundredths; the constructor's move value decides whether a plus sign is prepended.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.aNew.AccountPageRecord
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class AccountDetailAdapter(var move: Int, dataList: ArrayList<AccountPageRecord>, var layout: Int) :
    StRecyclerAdapter<AccountPageRecord, ItemAccountDetailBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemAccountDetailBinding, info: AccountPageRecord, position: Int) {
        itemBinding.text01.text = info.title
        // With amount 1250, move 0 shows "+12.5" and move 1 shows an unsigned "12.5"; any other
        // value leaves text03 as it was.
        when (move) {
            0 -> {
                itemBinding.text03.text =
                    "+" + info.amount.toDouble().div(100).toString()
            }
            1 -> {
                itemBinding.text03.text = info.amount.toDouble().div(100).toString()
            }
        }
        itemBinding.text02.text = TimeUtil.timeDate04(info.createTime)
    }
}
