/*
 * Binds a list of bank cards to rows showing the bank icon, the bank name and the card number via
 * CardNoUtil.replaceContent. A tap on one control in a row is passed with that row's position to a
 * callback the owner assigns.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.Bank1Info
import com.st.tc.databinding.ItemBank1Binding
import com.st.tc.view.card.CardNoUtil
import java.util.ArrayList

class BankAdapter(dataList: ArrayList<Bank1Info>, var layout: Int)
    : StRecyclerAdapter<Bank1Info, ItemBank1Binding>(dataList, layout) {

    /**
     * Starts as a no-op, so taps do nothing until the owner assigns a handler.
     */
    var stManyViewClick: (id: Int, position: Int) -> Unit = { _, _ -> }

    override fun onBind(itemBinding: ItemBank1Binding, info: Bank1Info, position: Int) {
        itemBinding.url = info.bank.icon
        itemBinding.text01.text = info.bankName
        itemBinding.text02.text = CardNoUtil.replaceContent(info.cardNo)
        // The position given is the bound row's, letting the handler find the matching Bank1Info
        // in the list.
        setOnClickListener(itemBinding.text03) { stManyViewClick(id, position) }
    }
}
