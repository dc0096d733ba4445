/*
 * Styles one text per Amount row by its status. Defaults are set first; status 1 then picks a
 * filled or outlined look from stStatus, and status 2 strikes the name through.
 */
package com.st.tc.adapter

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.account.Amount
import com.st.tc.databinding.ItemNewTixianBinding

class NewTiXianAdapter(var dataList: ArrayList<Amount>, var layout: Int) : StRecyclerAdapter<Amount, ItemNewTixianBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemNewTixianBinding, info: Amount, position: Int) {

        itemBinding.stText.text = info.name
        // Defaults are reset before the status branch because a row view may have been bound
        // before for another item, and would otherwise keep that item's strike-through or
        // highlight.
        itemBinding.stText.paintFlags = itemBinding.stText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        itemBinding.stText.setBackgroundResource(R.drawable.bg_st_full08)
        itemBinding.stText.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.mainColor))

        // Any status other than 1 or 2 keeps the defaults.
        when (info.status) {
            1 -> {
                if (info.stStatus) {
                    itemBinding.stText.setBackgroundResource(R.drawable.bg_baga4)
                    itemBinding.stText.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
                } else {
                    itemBinding.stText.setBackgroundResource(R.drawable.bg_st_full08)
                    itemBinding.stText.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.mainColor))
                }
            }

            // status 2: name shown struck through
            2 -> {
                // setFlags replaces the paint's whole flag set, leaving only strike-through and
                // anti-alias.
                itemBinding.stText.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            }
        }
    }
}
