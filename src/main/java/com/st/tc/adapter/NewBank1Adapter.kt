/*
 * Binds one credit card per row: bank icon and name, masked holder name with trailing card digits,
 * bill and payment days, days from bill day to due date, and a badge shown only while a plan runs.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.ItemBankNew2Binding
import com.st.tc.view.card.CardNoUtil
import java.util.Calendar

class NewBank1Adapter(dataList: ArrayList<XykInfo>, var layout: Int) :
    StRecyclerAdapter<XykInfo, ItemBankNew2Binding>(dataList, layout) {
    var stManyViewClick: ((Int, Int) -> Unit) = { _, _ -> }
    override fun onBind(itemBinding: ItemBankNew2Binding, info: XykInfo, position: Int) {
        itemBinding.setUrl(info.bankIcon)
        itemBinding.text01.text = info.bankName
        itemBinding.text02.text = "${info.userName.substring(0,1) }**\t|\t尾号${CardNoUtil.getLastContent(info.cardNo.toString())}"
        if (info.billDay <= info.payDay) {
            itemBinding.time.text = "${info.payDay - info.billDay}\n天后到期"
        } else {
            // A payment day before the bill day is taken as next month, so this month's remaining
            // days are added: billDay 25, payDay 5 in a 30-day month gives 10.
            itemBinding.time.text = "${getDaysByMonth() - info.billDay + info.payDay}\n天后到期"
        }
        itemBinding.leftText.text = "${info.billDay}\n账单日"
        itemBinding.rightText.text = "${info.payDay}\n还款日"
        val typeView = itemBinding.stType
        // Only hasPlan 1 shows the badge; 0 and any other value hide it.
        when (info.hasPlan) {
            0 -> {
                typeView.text = "未执行"
                typeView.visibility = View.GONE
            }
            1 -> {
                typeView.text = "执行中"
                typeView.visibility = View.VISIBLE
            }
            else -> {
                typeView.visibility = View.GONE
            }
        }
        setOnClickListener(itemBinding.click01, itemBinding.click02, itemBinding.textAdd) {
            stManyViewClick(this.id, position)
        }
    }

    private fun getDaysByMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1//把日期设置为当月第一天
        // roll changes the date without carrying into the month, so stepping back from the 1st
        // wraps to the month's last day.
        calendar.roll(Calendar.DATE, -1)//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE)
    }
}
