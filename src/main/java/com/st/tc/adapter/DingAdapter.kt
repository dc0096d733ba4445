/*
 * Binds a ranking row: a rank cell, the masked name hideName, and the reward shown with a currency
 * sign after dividing by 100.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.lwh.DingTop
import com.st.tc.databinding.ItemDingBinding

class DingAdapter(dataList: java.util.ArrayList<DingTop>, var layout: Int) :
    StRecyclerAdapter<DingTop, ItemDingBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemDingBinding, info: DingTop, position: Int) {
        // Positions 0 to 2 show an image with empty text. Other positions show the 1-based rank
        // padded with a zero: position 3 shows "04", and position 9 shows "10" with no padding.
        when (position) {
            2 -> {
                itemBinding.text01.text = ""
                itemBinding.text01.setBackgroundResource(R.mipmap.tk14)
            }
            1 -> {
                itemBinding.text01.text = ""
                itemBinding.text01.setBackgroundResource(R.mipmap.tk13)
            }
            0 -> {
                itemBinding.text01.text = ""
                itemBinding.text01.setBackgroundResource(R.mipmap.tk12)
            }
            else -> {
                if (position == 9) {
                    itemBinding.text01.text = "${position + 1}"
                    // Clearing the background removes an image left by a recycled top-three row.
                    itemBinding.text01.setBackgroundResource(0)
                } else {
                    itemBinding.text01.text = "0${position + 1}"
                    itemBinding.text01.setBackgroundResource(0)
                }
            }
        }
        itemBinding.text02.text = info.hideName
        itemBinding.text03.text = "￥${info.reward.toDouble() / 100.00000}"

    }

}
