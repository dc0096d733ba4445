/*
 * Binds account detail records with title, formatted time and a signed amount.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.luck.RecordQ
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

class LuckAdapter (dataList: ArrayList<RecordQ>, var layout : Int) :
    StRecyclerAdapter<RecordQ, ItemAccountDetailBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemAccountDetailBinding, info: RecordQ, position: Int) {
        itemBinding.text01.text = info.title
        // createTime is divided by 1000 before being turned into a string for TimeUtil.timeDate.
        // The other adapters instead pass createTime unscaled to timeDate02.
        itemBinding.text02.text = TimeUtil.timeDate(((info.createTime)/1000).toString())
        // Only isIncome 0 or 1 sets text03, giving "-" or "+" before the amount. Any other value
        // leaves text03 as it was.
        when(info.isIncome){
            0-> itemBinding.text03.text = "-" + info.amount.toString()
            1-> itemBinding.text03.text = "+" + info.amount.toString()
        }
    }
}
