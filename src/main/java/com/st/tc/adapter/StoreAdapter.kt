/*
 * Shows one account-detail record per row: its title, its creation time and a signed amount.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.RecordS
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.util.TimeUtil

class StoreAdapter(dataList: ArrayList<RecordS>, layout: Int) :
    StRecyclerAdapter<RecordS, ItemAccountDetailBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemAccountDetailBinding, info: RecordS, position: Int) {
        itemBinding.text01.text = info.title

        // createTime is in milliseconds and is cut to whole seconds, then passed as a string.
        itemBinding.text02.text = TimeUtil.timeDate((info.createTime / 1000).toString())

        // isIncome 1 adds "+" and 0 adds "-", so an amount of 350 with isIncome 0 shows "-3.5".
        // Other values leave text03 unchanged.
        when (info.isIncome) {
            0 -> {
                itemBinding.text03.text = "-" + ((info.amount.toDouble() / 100)).toString()
            }
            1 -> {
                itemBinding.text03.text = "+" + ((info.amount.toDouble() / 100)).toString()
            }

        }

    }

     var layout = layout

}
