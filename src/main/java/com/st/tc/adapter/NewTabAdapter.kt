/*
 * Binds tab labels from StNewTabInfo and shows the tabIn indicator only for items whose isClick is
 * set.
 */
package com.st.tc.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.newGood.StNewTabInfo
import com.st.tc.databinding.ItemNewTypeBinding

import java.util.ArrayList

class NewTabAdapter(var dataList: ArrayList<StNewTabInfo>, var layout: Int) :
    StRecyclerAdapter<StNewTabInfo, ItemNewTypeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemNewTypeBinding, info: StNewTabInfo, position: Int) {
        itemBinding.tabText.text = info.text
        // Both branches set the same text color, so selection shows only through tabIn. INVISIBLE
        // keeps the indicator's space, so the tab height does not change when the selection moves.
        if (info.isClick) {
            //选中
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.black
                )
            )
            itemBinding.tabIn.visibility = View.VISIBLE
        } else {
            itemBinding.tabIn.visibility = View.INVISIBLE
            itemBinding.tabText.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.black
                )
            )
        }
    }
}
