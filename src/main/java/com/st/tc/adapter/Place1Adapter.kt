/*
 * Binds a PlaceInfoSt row by writing its name into the single content text view of the shared
 * place item layout.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.aNew.PlaceInfoSt
import com.st.tc.databinding.ItemPlaceBinding

import java.util.ArrayList

class Place1Adapter(
    dataList: ArrayList<PlaceInfoSt>,
    var layout: Int
) : StRecyclerAdapter<PlaceInfoSt, ItemPlaceBinding>(
    dataList,
    layout
) {
    override fun onBind(itemBinding: ItemPlaceBinding, info: PlaceInfoSt, position: Int) {
        itemBinding.content.text=info.name
    }
}
