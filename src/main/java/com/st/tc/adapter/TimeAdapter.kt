/*
 * Shows time entries with their weekday as checkable rows. Tapping the row or its checkbox flips
 * that item's isSelect and rebinds only that row. getList returns the selected entries in list
 * order.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.StTime
import com.st.tc.databinding.ItemTimeBinding
import java.util.ArrayList

class TimeAdapter(var dataList: ArrayList<StTime>, var layout: Int) :
    StRecyclerAdapter<StTime, ItemTimeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemTimeBinding, info: StTime, position: Int) {

        itemBinding.time.text = info.time
        itemBinding.week.text = "(${info.week})"

        itemBinding.checkbox.isChecked = info.isSelect

        // Returning true consumes every touch, so the checkbox never toggles itself and its state
        // comes only from isSelect on each bind.
        itemBinding.checkbox.setOnTouchListener { v, event ->
            true
        }
        itemBinding.checkbox.setOnClickListener {
            dataList[position].isSelect = !info.isSelect
            notifyItemChanged(position)
        }
        itemBinding.root.setOnClickListener {
            // The flip starts from the bound item's flag; notifyItemChanged then rebinds the row
            // so the checkbox shows the new value.
            dataList[position].isSelect = !info.isSelect
            notifyItemChanged(position)
        }

    }

    fun getList():List<StTime>{
        // A new list is built on each call, so the caller gets a snapshot; it is empty when
        // nothing is selected.
        val mList = ArrayList<StTime>()
        mList.clear()
        for (index in dataList.indices){
            if (dataList[index].isSelect){
                mList.add(dataList[index])
            }
        }
        return mList

    }

}
