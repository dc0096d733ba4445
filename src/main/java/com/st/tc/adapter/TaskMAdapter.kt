/*
 * Fills a record row from a JyDetailRecord: the title, the amount turned from hundredths into a
 * decimal string, a formatted time and a status label.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.aNew.JyDetailRecord
import com.st.tc.databinding.ItemTradeTaskRmBinding
import com.st.tc.util.TimeUtil

class TaskMAdapter(dataList: ArrayList<JyDetailRecord>, var layout: Int) :
    StRecyclerAdapter<JyDetailRecord, ItemTradeTaskRmBinding>(dataList, layout) {

    override fun onBind(
        itemBinding: ItemTradeTaskRmBinding,
        info: JyDetailRecord, position: Int
    ) {

        itemBinding.text01.text = info.title
        // Amount is divided by 100.0, so 1250 shows as 12.5 and 1200 as 12.0.
        itemBinding.text03.text = (info.amount.toDouble()/100.0).toString()
        // A time of 0 is skipped, leaving text02 with whatever it held before.
        if (info.time != 0L) {
            itemBinding.text02.text = TimeUtil.timeDate02(info.time.toString())
        }
        // Status values other than 2, 1, 0, -1 and -2 set no label.
        when (info.status) {
            2 ->{
                itemBinding.text04.text = "成功"
            }
            1 ->{
                itemBinding.text04.text = "处理中"
            }
            0 ->{
                itemBinding.text04.text = "未执行"
            }
            -1 ->{
                itemBinding.text04.text = "失败"
            }
            -2 ->{
                itemBinding.text04.text = "取消"
            }
        }

    }
}
