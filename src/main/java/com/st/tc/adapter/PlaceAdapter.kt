/*
 * Binds a PlaceInfo row into the same place item layout, showing the division name in the content
 * text view.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.PlaceInfo
import com.st.tc.databinding.ItemPlaceBinding

import java.util.ArrayList

class PlaceAdapter(
    dataList: ArrayList<PlaceInfo>,
    var layout: Int
) : StRecyclerAdapter<PlaceInfo, ItemPlaceBinding>(
    dataList,
    layout
) {
    override fun onBind(itemBinding: ItemPlaceBinding, info: PlaceInfo, position: Int) {
        itemBinding.content.text=info.divisionName
    }
}
