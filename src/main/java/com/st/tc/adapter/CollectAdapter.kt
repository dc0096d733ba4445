/*
 * Binds a collected product row: picture url, name, a coloured price span, and sales and comment
 * counts. The price layout is chosen by which of points and currentPrice is zero. Both values are
 * stored in hundredths and divided by 100.000000 for display, so a currentPrice of 1999 shows as
 * 19.99.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.CollectInfo
import com.st.tc.databinding.ItemCollectBinding

import java.util.ArrayList

class CollectAdapter(dataList: ArrayList<CollectInfo>, var layout: Int) :
    StRecyclerAdapter<CollectInfo, ItemCollectBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemCollectBinding, info: CollectInfo, position: Int) {
        itemBinding.url = info.picture
        itemBinding.name.text = info.name
        when {
            // Cash only: the currency sign followed by the price, both in priceColor.
            info.points == 0 && info.currentPrice != 0 -> {
                SpanUtils.with(itemBinding.price)
                    .append("￥")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .append("${info.currentPrice / 100.000000}")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .create()
            }
            // Points only: for example, points 500 shows "5.0" followed by the points label, with
            // no currency sign.
            info.points != 0 && info.currentPrice == 0 -> {
                SpanUtils.with(itemBinding.price)
                    .append("")
                    .append("${info.points / 100.000000}")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .append("积分").setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .create()
            }
            else -> {
                // Reached when both values are non-zero and also when both are zero; in the zero
                // case it shows a currency sign with 0.0, then "+ 0.0" and the points label.
                SpanUtils.with(itemBinding.price)
                    .append("￥").setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .append("${info.currentPrice / 100.000000}")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .append(" + ${info.points / 100.000000}")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .append("积分")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context!!,
                            R.color.priceColor
                        )
                    )
                    .create()
            }
        }

        // Sales and comment counts each get a fixed label, and the comment count gets a trailing
        // "+".
        itemBinding.stText01.text = "已售: ${info.sales}"
        itemBinding.stText02.text = "评价: ${info.comments}+"
        // Assigns the same picture url a second time, after the text fields.
        itemBinding.url = info.picture
    }
}
