/*
 * Binds a String list to trade-list rows, but onBind sets nothing, so each row shows only its
 * layout's static content.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.databinding.ItemTradeListBinding
import java.util.ArrayList

class TcAdapter(dataList: ArrayList<String>, var layout: Int) :
    StRecyclerAdapter<String, ItemTradeListBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemTradeListBinding, info: String, position: Int) {
    }
}
