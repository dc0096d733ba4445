/*
 * Shows one row per sign-in record: a formatted time from createTime and the activity count with a
 * leading plus sign.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.newGood.AtSignListInfo
import com.st.tc.databinding.ItemAtSignBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

class AtSignAdapter(dataList: ArrayList<AtSignListInfo>, var layout: Int)
    : StRecyclerAdapter<AtSignListInfo, ItemAtSignBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemAtSignBinding, info: AtSignListInfo, position: Int) {
        // createTime is divided by 1000 and the result is turned into a string before
        // TimeUtil.timeDate formats it.
        itemBinding.text02.text = TimeUtil.timeDate("${info.createTime.div(1000)}")
        itemBinding.text03.text = "+${info.activityNum}"
    }
}
