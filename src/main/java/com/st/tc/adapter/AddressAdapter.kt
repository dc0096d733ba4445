/*
 * Binds saved addresses to rows showing the receiver, the phone, and the area and address joined
 * by a tab. It marks the default address and sends taps on the row, edit and delete views to one
 * callback with the row position.
 */
package com.st.tc.adapter

import android.view.View

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.good.AddressInfo
import com.st.tc.databinding.ItemAddressBinding

import java.util.ArrayList

class AddressAdapter(dataList: ArrayList<AddressInfo>, var layout: Int) :
    StRecyclerAdapter<AddressInfo, ItemAddressBinding>(dataList, layout) {
    var stManyViewClick: ((Int, Int) -> Unit) = { _, _ -> }
    override fun onBind(itemBinding: ItemAddressBinding, info: AddressInfo, position: Int) {
        itemBinding.text01.text = info.receiver
        itemBinding.text02.text = info.phone
        itemBinding.text03.text = "${info.area}\t${info.address}"

        // Only isDefault 1 shows the marker, and every other value hides it, so recycled rows
        // never keep a stale marker.
        if (info.isDefault == 1) {
            itemBinding.text04.visibility = View.VISIBLE
        } else {
            itemBinding.text04.visibility = View.GONE
        }
        setOnClickListener(
            *arrayOf(
                itemBinding.rootClick,
                itemBinding.textEdit,
                itemBinding.textDelete
            )
        ) {
            stManyViewClick.invoke(id, position)
        }
    }
}
