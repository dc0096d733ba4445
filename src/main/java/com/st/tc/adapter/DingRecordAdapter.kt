/*
 * Binds a record row whose value cell shows either the reward or the title, with the period label
 * built from ymd.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.lwh.DingRecordRecord
import com.st.tc.databinding.ItemDingRecordBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class DingRecordAdapter(dataList: ArrayList<DingRecordRecord>, var layout:Int): StRecyclerAdapter<DingRecordRecord,ItemDingRecordBinding>(dataList,layout){
    override fun onBind(itemBinding: ItemDingRecordBinding, info: DingRecordRecord, position: Int) {
            // For a status above 1 the reward is divided by 100, so 500 shows "5.0"; for any lower
            // status the title is shown.
            if (info.status > 1){
                itemBinding.text02.text = "${(info.reward.toDouble()/100.00000)}"
            }else{
                itemBinding.text02.text = info.title
            }
        itemBinding.text01.text = "${TimeUtil.simpleIt("${info.ymd}")}期"
    }
}
