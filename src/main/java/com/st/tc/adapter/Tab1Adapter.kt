/*
 * Binds one UselessInfo row to the ItemShopType1Binding views: title and content text are always
 * copied, and isClick picks between a highlighted style and a plain style. The adapter passes its
 * list and layout id up to StRecyclerAdapter and adds only this onBind override.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.UselessInfo
import com.st.tc.databinding.ItemShopType1Binding

class Tab1Adapter(var dataList: ArrayList<UselessInfo>, var layout: Int) :
    StRecyclerAdapter<UselessInfo, ItemShopType1Binding>(dataList, layout) {

    override fun onBind(itemBinding: ItemShopType1Binding, info: UselessInfo, position: Int) {
        itemBinding.tabText.text = info.title
        itemBinding.tabText01.text = info.content

        // Both branches set the title colour, the content background and the content colour, so
        // the row's look follows only the current isClick value and nothing from a previous bind
        // remains.
        if (info.isClick) {
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            itemBinding.tabText01.setBackgroundResource(R.drawable.bg_st_full01)
            itemBinding.tabText01.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.st_white
                )
            )
        } else {
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.black
                )
            )
            itemBinding.tabText01.setBackgroundResource(0)
            itemBinding.tabText01.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.mainColor
                )
            )
        }
    }
}
