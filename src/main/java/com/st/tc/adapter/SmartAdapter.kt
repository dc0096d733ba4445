/*
 * Binds a bank card row: icon, bank name, card number run through CardNoUtil, and limit, bill day
 * and pay day, each on two lines. The action label text07 depends on two things: the adapter-wide
 * type passed to the constructor and the card's doing flag. Clicks on three views are forwarded
 * through the replaceable stManyViewClick callback.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.Bank1Info
import com.st.tc.databinding.ItemSmartBinding
import com.st.tc.view.card.CardNoUtil
import java.util.ArrayList

class SmartAdapter(
    var type: Int,
    dataList: ArrayList<Bank1Info>,
    var layout: Int
) :
    StRecyclerAdapter<Bank1Info, ItemSmartBinding>(dataList, layout) {
    /**
     * Defaults to a no-op, so clicks have no effect until the host assigns a handler. The handler
     * receives the id value and the bound row position.
     */
    var stManyViewClick: (viewId: Int, pos: Int) -> Unit = { _, _ -> }

    override fun onBind(itemBinding: ItemSmartBinding, info: Bank1Info, position: Int) {
        itemBinding.setUrl(info.bank.icon)
        itemBinding.text01.text = info.bankName
        itemBinding.text02.text = CardNoUtil.replaceContent(info.cardNo)
        itemBinding.text04.text = "额度\n${info.limitAmount}"
        itemBinding.text05.text = "账单日\n${info.billDay}"
        itemBinding.text06.text = "还款日\n${info.payDay}"
        // For type 2 both branches set the same label. Only type 1 distinguishes doing == 1 from
        // other values. Types other than 1 and 2 leave text07 with whatever it held before.
        if (info.doing == 1) {
            when (type) {
                1 -> {
                    itemBinding.text07.text = "计划进行中"
                }
                2 -> {
                    itemBinding.text07.text = "立即收款"
                }
            }
        } else {
            when (type) {
                1 -> {
                    itemBinding.text07.text = "立即还款"
                }
                2 -> {
                    itemBinding.text07.text = "立即收款"
                }
            }
        }

        // A single listener is shared by text03, text07 and clickRoot. It passes id and position,
        // so the handler can tell the source view apart by that id.
        setOnClickListener(itemBinding.text03,itemBinding.text07,itemBinding.clickRoot){
            stManyViewClick.invoke(id,position)
        }
    }
}
