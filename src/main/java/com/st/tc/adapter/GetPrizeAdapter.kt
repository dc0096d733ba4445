/*
 * Shows each StarUser as a name, or a not-verified label when cname is null, followed by a masked
 * phone number and a constant zero in the third column.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.StarUser
import com.st.tc.databinding.ItemPrizeBinding
import java.util.ArrayList

class GetPrizeAdapter(dataList: ArrayList<StarUser>, var layout: Int) :
    StRecyclerAdapter<StarUser, ItemPrizeBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemPrizeBinding, info: StarUser, position: Int) {
        if(info.cname==null){
            itemBinding.text01.text="未实名"
        }else if(info.cname is String){
            itemBinding.text01.text=info.cname
        }
        // Keeps the first three and last four characters of the phone string, so 13812345678
        // becomes 138****5678. A string shorter than four characters makes subSequence throw.
        itemBinding.text02.text= info.phone.toString().substring(0,3)+"****"+info.phone.toString()
            .subSequence(info.phone.toString().length -4,info.phone.toString().length)
        itemBinding.text03.text="0"
    }
}
