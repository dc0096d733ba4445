/*
 * Binds an StNewTabInfo tab row into the same ItemShopTypeBinding layout used for UselessInfo
 * tabs: text goes to tabText, and isClick switches between the highlight colour with tabIn shown
 * and black with tabIn hidden.
 */
package com.st.tc.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.newGood.StNewTabInfo
import com.st.tc.databinding.ItemShopTypeBinding

class TabAdapter(var dataList: ArrayList<StNewTabInfo>, var layout: Int) :
    StRecyclerAdapter<StNewTabInfo, ItemShopTypeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemShopTypeBinding, info: StNewTabInfo, position: Int) {
        itemBinding.tabText.text = info.text

        // Each branch sets both the colour and the indicator visibility, so a row never keeps
        // state left by an earlier item.
        if (info.isClick) {
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            itemBinding.tabIn.setVisibility(View.VISIBLE)
        } else {
            itemBinding.tabIn.setVisibility(View.INVISIBLE)
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.black
                )
            )
        }
    }
}
