/*
 * Binds each StPlanDRecord into an ItemPlanBinding row. The row shows the formatted creation time,
 * channel, date info, and planned and completed amounts. It also shows a status word with a
 * matching details label and background, and the completed-over-total repayment count.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.aNew.StPlanDRecord
import com.st.tc.databinding.ItemPlanBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class NewPlanAdapter(dataList: ArrayList<StPlanDRecord>, var layout: Int) : StRecyclerAdapter<StPlanDRecord,ItemPlanBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemPlanBinding, info: StPlanDRecord, position: Int) {
        // TimeUtil.timeDate02 turns createTime into the displayed date text.
        itemBinding.content01.setText(TimeUtil.timeDate02(info.createTime))
        // Name and code are joined with no separator.
        itemBinding.content02.setText(info.channelName + info.channelCode)
        itemBinding.content03.setText(info.dateInfo)
        // Amounts are divided by 100.0, so 12345 displays as "￥ 123.45".
        itemBinding.content04.setText("￥ " +( info.amount / 100.0).toString())
        itemBinding.content05.setText("￥ " +( info.completeAmount / 100.0).toString())
        when(info.status){
            -2 ->{
                // Status -2 is the only case with the bg_text_smart background and a details label
                // marking a manual cancel. -1, 0, 1 and 2 all use bg_text_smart2.
                itemBinding.content06.setText("取消")
                itemBinding.lookDetail.setText("计划详情(手动取消)")
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart)
            }
            -1 ->{
                itemBinding.content06.setText("失败")
                itemBinding.lookDetail.setText("计划详情")
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart2)
            }
            0 ->{
                itemBinding.content06.setText("待执行")
                itemBinding.lookDetail.setText("计划详情")
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart2)
            }
            1 ->{
                itemBinding.content06.setText("执行中")
                itemBinding.lookDetail.setText("计划详情")
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart2)
            }
            2 -> {
                itemBinding.content06.setText("完成")
                itemBinding.lookDetail.setText("计划详情")
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart2)
            }
        }
        // Shows completed repayments over the planned count, for example "3/12".
        itemBinding.content07.setText(info.completeRepayNum.toString() + "/" + info.repayNum)
    }
}
