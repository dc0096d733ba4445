/*
 * Category bar adapter that highlights one selected ShopType. A map from position to Boolean
 * records the selection: setData seeds it with the first item selected, setType moves the
 * selection to a clicked index and refreshes, and onBind paints the selected row white and every
 * other row bgMainColor. setData or setType must run before binding, because onBind unwraps the
 * map entry with !!.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.R
import com.st.tc.bean.good.ShopType
import com.st.tc.databinding.ItemShopStartBinding
import java.util.ArrayList

//分类栏
class GoodStartAdapter(
    private val dataList: ArrayList<ShopType>,
    var layout: Int
) : StRecyclerAdapter<ShopType, ItemShopStartBinding>(dataList, layout) {

    /**
     * Keyed by adapter position; entries exist only for indices that setData or setType has
     * written.
     */
    private var map = mutableMapOf<Int, Boolean>()
    /**
     * Only rebuilds the selection map from the size of the passed list, without replacing the
     * adapter's items or notifying. For example, three items give {0=true, 1=false, 2=false}.
     */
    fun setData(dataList: ArrayList<ShopType>) {
        for (i in dataList.indices) {
            if (i == 0) {
                map[i] = true
            } else {
                map[i] = false
            }
        }
    }

    fun setType(clickId: Int) {
        for (i in dataList.indices) {
            // A clickId outside the list's indices leaves every entry false, so no row is
            // highlighted.
            map[i] = i == clickId
        }
        notifyDataSetChanged()
    }

    override fun onBind(itemBinding: ItemShopStartBinding, info: ShopType, position: Int) {
        itemBinding.textStart.text = info.name
        // A position missing from the map throws here.
        if (map[position]!!) {
            itemBinding.textStart.setBackgroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.st_white
                )
            )
        } else {
            itemBinding.textStart.setBackgroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.bgMainColor
                )
            )
        }
    }
}
