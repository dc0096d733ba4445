/*
 * Binds an InstY schedule entry as either a spending row or a repayment row within one item
 * layout. The oi field selects which of two sub-layouts is visible and which set of views is
 * filled, while the other sub-layout is GONE. Within each, ok picks a pending, success or failure
 * label, and amounts are turned from hundredths into decimal strings.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.InstY
import com.st.tc.databinding.ItemTradeTaskRBinding
import com.st.tc.util.TimeUtil

class TaskRAdapter(dataList: ArrayList<InstY>, var layout: Int) :
    StRecyclerAdapter<InstY, ItemTradeTaskRBinding>(dataList, layout) {

    override fun onBind(
        itemBinding: ItemTradeTaskRBinding,
        info: InstY, position: Int
    ) {

        //oi 0 消费 1还款
        when (info.oi) {
            0 -> {
                // Setting both visibilities on every bind means the row shows only the half for
                // the current entry. An oi other than 0 or 1 changes no view.
                itemBinding.layout01.visibility = View.VISIBLE
                itemBinding.layout02.visibility = View.GONE
                itemBinding.type.text = "消费"
                itemBinding.type.setBackgroundResource(R.drawable.bg_st_full01)
                itemBinding.time.text = TimeUtil.simpleIt(info.ymd.toString())
                itemBinding.text01.text = "地区:\t" + info.area
                itemBinding.text02.text = "行业:\t" + info.merchantName
                // Spending uses outAmount, so 5000 shows as 50.0. Repayment below uses inAmount
                // instead.
                itemBinding.text04.text = (info.outAmount.toDouble()/100.0).toString()
                //ok: -1 0 1
                when (info.ok) {
                    // Any other ok value leaves text03 as it was.
                    0 -> {
                        itemBinding.text03.text = "消费待执行"
                    }
                    1 -> {
                        itemBinding.text03.text = "消费成功"
                    }
                    -1 -> {
                        itemBinding.text03.text = "消费失败"
                    }
                }
            }
            1 -> {
                itemBinding.layout01.visibility = View.GONE
                itemBinding.layout02.visibility = View.VISIBLE
                itemBinding.type1.text = "还款"
                itemBinding.type1.setBackgroundResource(R.drawable.bg_st_full06)
                itemBinding.time1.text = TimeUtil.simpleIt(info.ymd.toString())
                itemBinding.stNum.text = (info.inAmount.toDouble()/100.0).toString()
                //ok: -1 0 1
                when (info.ok) {
                    0 -> {
                        itemBinding.textFinal.text = "还款待执行"
                    }
                    1 -> {
                        itemBinding.textFinal.text = "还款成功"
                    }
                    -1 -> {
                        itemBinding.textFinal.text = "还款失败"
                    }
                }
            }
        }

    }
}
