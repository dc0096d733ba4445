/*
 * Binds one dated plan record: it shows the date, then rebuilds a container with one inflated row
 * per instruction. An instruction whose oi is 0 is a spend row with time, area, amount and
 * merchant. An oi of 1 is a repayment row with time and amount. Any other oi value adds no row.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.Plan
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.util.TimeUtil

import java.util.ArrayList

class PlanDetailAdapter(
    dataList: ArrayList<Plan>,
    var layout: Int
) : StRecyclerAdapter<Plan, ItemPlanRecordBinding>(
    dataList,
    layout
) {
    override fun onBind(itemBinding: ItemPlanRecordBinding, info: Plan, position: Int) {
        itemBinding.text01.text= TimeUtil.simpleIt(info.ymd.toString())
        // Rows are recycled, so previously added children must be cleared, or each rebind would
        // append duplicates.
        itemBinding.addView.removeAllViews()
        for(i in info.insts.indices){
            if(info.insts[i].oi==0){
                // Inflated with a null parent, so the root gets no layout params from a parent;
                // they are set explicitly below as full width, wrap height, weight 1.
                val view=LayoutInflater.from(itemBinding.root.context).inflate(R.layout.item_plan_record1,null,false)
                view.layoutParams=LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
                val text1=view.findViewById<TextView>(R.id.text02)
                val text2=view.findViewById<TextView>(R.id.text03)
               val text3= view.findViewById<TextView>(R.id.text04)
                val text4=view.findViewById<TextView>(R.id.text05)
                val text5=view.findViewById<TextView>(R.id.text06)
                text1.text="消费"
                text2.text=TimeUtil.getTime(info.insts[i].atSec)
                text3.text=info.insts[i].area
                text4.text=(info.insts[i].outAmount/100.toDouble()).toString()
                text5.text=info.insts[i].merchantName
                itemBinding.addView.addView(view)
            }else if(info.insts[i].oi==1){
                val view=LayoutInflater.from(itemBinding.root.context).inflate(R.layout.item_plan_record2,null,false)
                view.layoutParams=LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                )
                val text1=view.findViewById<TextView>(R.id.text12)
                val text2=view.findViewById<TextView>(R.id.text13)
                val text3= view.findViewById<TextView>(R.id.text14)
                text1.text="还款"
                text2.text=TimeUtil.getTime(info.insts[i].atSec)
                // Repayment amounts come from inAmount rather than outAmount, converted from cents
                // the same way.
                text3.text=(info.insts[i].inAmount/100.toDouble()).toString()
                itemBinding.addView.addView(view)
            }
        }
    }
}
