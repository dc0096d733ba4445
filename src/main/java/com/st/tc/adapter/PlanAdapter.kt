/*
 * Binds one plan row: it shows the creation time, the channel, the date range, and the total and
 * completed amounts. It also shows a status label, a detail button whose text and background
 * depend on the cancel and redo flags, and the done/total plan count.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.DataInfo
import com.st.tc.databinding.ItemPlanBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class PlanAdapter(
    dataList: ArrayList<DataInfo>,
    var layout: Int
) : StRecyclerAdapter<DataInfo, ItemPlanBinding>(
    dataList,
    layout
) {
    override fun onBind(itemBinding: ItemPlanBinding, info: DataInfo, position: Int) {
        itemBinding.content01.text= TimeUtil.timeDate(info.ctime.toString())
        itemBinding.content02.text=info.channelName
        // Both dates go through TimeUtil.simpleIt and are joined by a single separator character
        // between start and end.
        itemBinding.content03.text= TimeUtil.simpleIt(info.ymd1.toString())+"到"+TimeUtil.simpleIt(info.ymd2.toString())
        // Amounts are in cents; an inAll of 50000 shows "￥ 500.0".
        itemBinding.content04.text="￥ "+(info.inAll/100.0).toString()
        itemBinding.content05.text="￥ "+(info.inDid/100.0).toString()
        // A cancel value of 1 takes priority, so ok is never checked for cancelled plans.
        if(info.cancel==1){
            itemBinding.content06.text="已取消"
            // When redo is 0, the button uses bg_text_smart; any other value switches to the redo
            // text and bg_text_smart2, and this holds in both branches.
            if(info.redo==0){
                itemBinding.lookDetail.text="计划详情(手动取消)"
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart)
            }else{
                itemBinding.lookDetail.text="计划详情(补单)"
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart2)
            }
        }else{
            if(info.ok==0){
                itemBinding.content06.text="执行中"
            }else{
                itemBinding.content06.text="已完成"
            }
            if(info.redo==0){
                itemBinding.lookDetail.text="计划详情"
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart)
            }else{
                itemBinding.lookDetail.text="计划详情(补单)"
                itemBinding.lookDetail.setBackgroundResource(R.drawable.bg_text_smart2)
            }
        }
        // Renders as done/total, for example "3/10".
        itemBinding.content07.text=info.planDid.toString()+"/"+info.planAll
    }
}
