/*
 * Binds income and expense records into the account detail row layout, signing each amount by its
 * income flag and formatting the creation time from milliseconds.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.newGood.RecordR
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class AtAdapter(dataList: ArrayList<RecordR>, var layout: Int) :
    StRecyclerAdapter<RecordR, ItemAccountDetailBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemAccountDetailBinding, info: RecordR, position: Int) {
        itemBinding.text01.text = info.title

        // The amount is shown as stored, not divided by 100; isIncome values other than 0 or 1
        // leave text03 unchanged.
        when (info.isIncome) {
            0 -> {
                itemBinding.text03.text =
                    "-" + info.amount.toString()
            }

            1 -> {
                itemBinding.text03.text = "+" + info.amount.toString()
            }
        }
        // Milliseconds are cut to whole seconds before formatting, so 5000 is passed as "5".
        itemBinding.text02.text = TimeUtil.timeDate("${info.createTime.div(1000)}")
    }
}
