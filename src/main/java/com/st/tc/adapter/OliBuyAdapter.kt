/*
 * Binds rows of a string list; each row shows the same fixed title and content text, independent
 * of its string.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.databinding.ItemOliBuyBinding

class OliBuyAdapter(dataList: ArrayList<String>, var layout: Int) : StRecyclerAdapter<String, ItemOliBuyBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemOliBuyBinding, info: String, position: Int) {

        itemBinding.title.text = "¥200"
        itemBinding.content.text = "可优惠¥9.05"
    }
}
