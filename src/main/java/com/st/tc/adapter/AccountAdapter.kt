/*
 * Binds account amount items to list rows, showing each title and a currency-prefixed amount
 * converted from hundredths. Only the first row reveals text04, and taps on two views go to a
 * caller-supplied callback.
 */
package com.st.tc.adapter

import android.view.View

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.util.SpanUtils
import com.st.tc.bean.Amount1Info
import com.st.tc.databinding.ItemAccountBinding

import java.util.ArrayList

class AccountAdapter(dataList: ArrayList<Amount1Info>, var layout: Int) :
    StRecyclerAdapter<Amount1Info, ItemAccountBinding>(dataList, layout) {
    /**
     * Defaults to a no-op, so rows can be bound before the owner assigns a handler.
     */
    var stManyViewClick: ((Int, Int) -> Unit) = { _, _ -> }
    override fun onBind(itemBinding: ItemAccountBinding, info: Amount1Info, position: Int) {
        itemBinding.text01.text = info.title
        SpanUtils.with(itemBinding.text02)
            .append("￥").setFontProportion(0.8f)
            .append("${info.Content.toDouble().div(100).toString()}")
            .create()
        itemBinding.text04.visibility = View.GONE
        if (position == 0) {
            itemBinding.text04.visibility = View.VISIBLE
        } else {
            itemBinding.acccountRl.visibility = View.GONE
        }
        setOnClickListener(*arrayOf(itemBinding.text01Click, itemBinding.text03)) {
            stManyViewClick.invoke(id, position)
        }
    }
}
