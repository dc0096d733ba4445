/*
 * Binds a RecordListInfo repayment task row: a bank line with a coloured card suffix, the repaid
 * amount and item count, a time line, and a label saying whether the task is running or finished.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.RecordListInfo
import com.st.tc.databinding.ItemTaskRecordBinding

class TaskRecordAdapter(dataList: ArrayList<RecordListInfo>, var layout: Int) :
    StRecyclerAdapter<RecordListInfo, ItemTaskRecordBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemTaskRecordBinding, info: RecordListInfo, position: Int) {

        // The card suffix is the last four characters of cardInt as a string, so 12345678 gives
        // 5678. This needs at least four digits, or substring throws.
        SpanUtils.with(itemBinding.text01)
            .append(info.bankName)
            .append("(尾号:\t" + info.cardInt.toString()
                .substring(info.cardInt.toString().length - 4, info.cardInt.toString().length) + ")")
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.btnMainColor
                )
            )
            .create()

        // inAmountHis is in hundredths, so 25000 shows as 250.0, followed by the inAll count.
        itemBinding.text02.text = "还款额:\t" + (info.inAmountHis.toDouble()/100.0).toString() + "\t\t总笔数: " + info.inAll
        itemBinding.text03.text = "2021-1-12 14:23:44"
        // Only 0 and 1 are checked for doing. Other values leave the text and colour of text04
        // unchanged.
        if (info.doing == 0) {
            itemBinding.text04.text = "任务结束"
            itemBinding.text04.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.black
                )
            )
        } else if (info.doing == 1) {
            itemBinding.text04.text = "正在进行"
            itemBinding.text04.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.st04
                )
            )
        }

    }
}
