/*
 * Binds each RecordLx in the list to an ItemRed4Binding row, choosing the icon and amount text by
 * status and showing createTime. StRecyclerAdapter holds the list and layout and calls onBind for
 * each row.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.RecordLx
import com.st.tc.databinding.ItemRed4Binding
import com.st.tc.util.TimeUtil

class LxAdapter(dataList: ArrayList<RecordLx?>, layout: Int) :
    StRecyclerAdapter<RecordLx, ItemRed4Binding>(dataList, layout) {
    var layout = 0
    override fun onBind(itemBinding: ItemRed4Binding, info: RecordLx, position: Int) {
        // Only status 0 and 1 set image and money; any other status leaves whatever the view
        // already showed.
        when (info.status) {
            0 -> {
                itemBinding.image.setBackgroundResource(R.mipmap.lx01)
                // Amount is divided by 100 as a Double, so 1230 shows as 12.3.
                SpanUtils.with(itemBinding.money)
                    .append((info.amount.toDouble() / 100).toString())
                    .append("元").setFontProportion(0.8f).create()
            }
            1 -> {
                itemBinding.image.setBackgroundResource(R.mipmap.lx02)
                SpanUtils.with(itemBinding.money)
                    .append("已领")
                    .append((info.amount.toDouble() / 100).toString())
                    .append("元").setFontProportion(0.8f).create()
            }
        }
        itemBinding.time.text = TimeUtil.timeDate((info.createTime / 1000).toString())
    }

    init {
        this.layout = layout
    }
}
