/*
 * Shows one red-packet record per row: a status label with the amount converted from hundredths, a
 * countdown to its expiry time, and a root-view click forwarded to the caller through
 * stManyViewClick.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.RecordRed
import com.st.tc.databinding.ItemRed1Binding
import com.st.tc.util.TimeUtil

class StRedAdapter(dataList: ArrayList<RecordRed>, layout: Int) :
    StRecyclerAdapter<RecordRed, ItemRed1Binding>(dataList, layout) {
    override fun onBind(itemBinding: ItemRed1Binding, info: RecordRed, position: Int) {
        stBinding = itemBinding
        // Status 0, 1 and 2 each pick a prefix label, and the amount is divided by 100, so 1250
        // shows as 12.5. Any other status leaves the amount text as it was.
        when (info.status) {
            0 -> itemBinding.amount.text = "待领取${info.amount.toDouble() / 100}元"
            1 -> itemBinding.amount.text = "已领取${info.amount.toDouble() / 100}元"
            2 -> itemBinding.amount.text = "失效红包${info.amount.toDouble() / 100}元"
        }
        // A negative or already-passed deadTime hides the countdown. Otherwise the remaining
        // milliseconds become seconds, so a deadTime 90 000 ms ahead passes 90 to
        // TimeUtil.formatDateTime.
        if (info.deadTime < 0 || info.deadTime < System.currentTimeMillis()) {
            itemBinding.time.visibility = View.GONE
        } else {
            itemBinding.time.visibility = View.VISIBLE
            itemBinding.time.text =
                TimeUtil.formatDateTime((info.deadTime - System.currentTimeMillis()) / 1000)
        }

        setOnClickListener(itemBinding.stRootView) {
            stManyViewClick(it.id, position)
        }

    }

    private var stBinding: ItemRed1Binding? = null

     var layout = layout

    /**
     * Starts as a no-op, so clicks do nothing until the caller assigns a handler.
     */
    var stManyViewClick: (id: Int, position: Int) -> Unit = { _, _ -> }
}
