/*
 * Binds one savings card per row: bank icon and name, a fixed card-type label and the card number
 * passed through CardNoUtil.replaceContent1. Only click01 reports taps, handing stManyViewClick
 * this.id and the position captured at bind time.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.aNew.Bank2InfoSt
import com.st.tc.databinding.ItemBankNew3Binding
import com.st.tc.view.card.CardNoUtil

class NewBank2Adapter(dataList: ArrayList<Bank2InfoSt>, var layout: Int) :
    StRecyclerAdapter<Bank2InfoSt, ItemBankNew3Binding>(dataList, layout) {
    var stManyViewClick: ((Int, Int) -> Unit) = { _, _ -> }
    override fun onBind(itemBinding: ItemBankNew3Binding, info: Bank2InfoSt, position: Int) {
        itemBinding.setUrl(info.bankIcon)
        itemBinding.text01.text = info.bankName
        itemBinding.text02.text = "储蓄卡"
        itemBinding.cardNo.text = CardNoUtil.replaceContent1(info.cardNo.toString())
        setOnClickListener(itemBinding.click01) {
            stManyViewClick(this.id, position)
        }
    }

}
