/*
 * Binds a UselessInfo tab row: the title is always shown, and isClick decides whether the title
 * takes the highlight colour with the tabIn indicator visible, or turns black with the indicator
 * hidden.
 */
package com.st.tc.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.UselessInfo
import com.st.tc.databinding.ItemShopTypeBinding

class Tab2Adapter(var dataList: ArrayList<UselessInfo>, var layout: Int) :
    StRecyclerAdapter<UselessInfo, ItemShopTypeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemShopTypeBinding, info: UselessInfo, position: Int) {
        itemBinding.tabText.text = info.title

        if (info.isClick) {
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            itemBinding.tabIn.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row does not change
            // size when the selection moves between tabs.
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
