/*
 * Binds one credit card per row like NewBank1Adapter but without the plan badge: bank icon and
 * name, masked holder name with trailing card digits, bill and payment days, and days from bill
 * day to due date. Taps on click01, click02 and textAdd all call stManyViewClick with this.id and
 * the bound position.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.ItemBankNew1Binding
import com.st.tc.view.card.CardNoUtil
import java.util.Calendar

class NewBankAdapter(dataList: ArrayList<XykInfo>, var layout: Int) :
    StRecyclerAdapter<XykInfo, ItemBankNew1Binding>(dataList, layout) {
    var stManyViewClick: ((Int, Int) -> Unit) = { _, _ -> }
    override fun onBind(itemBinding: ItemBankNew1Binding, info: XykInfo, position: Int) {
        itemBinding.setUrl(info.bankIcon)
        itemBinding.text01.text = info.bankName
        itemBinding.text02.text = "${info.userName.substring(0,1) }**\t|\t尾号${CardNoUtil.getLastContent(info.cardNo.toString())}"
        if (info.billDay <= info.payDay) {
            itemBinding.time.text = "${info.payDay - info.billDay}\n天后到期"
        } else {
            // A payment day before the bill day is taken as next month: billDay 28, payDay 3 in a
            // 31-day month gives 6.
            itemBinding.time.text = "${getDaysByMonth() - info.billDay + info.payDay}\n天后到期"
        }
        itemBinding.leftText.text = "${info.billDay}\n账单日"
        itemBinding.rightText.text = "${info.payDay}\n还款日"
        setOnClickListener(itemBinding.click01, itemBinding.click02, itemBinding.textAdd) {
            stManyViewClick(this.id, position)
        }
    }

    private fun getDaysByMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1)//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE)
    }
}
