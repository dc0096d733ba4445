/*
 * Binds a product row for search results: picture URL, name, a coloured price, sales and comment
 * counts. The price is built with SpanUtils, so the currency sign and the amount are separate
 * spans. Each span is given the same priceColor.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.Record
import com.st.tc.databinding.ItemCollectBinding
import androidx.core.content.ContextCompat
import java.util.ArrayList

class SearchAdapter(dataList: ArrayList<Record>, var layout: Int) :
    StRecyclerAdapter<Record, ItemCollectBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemCollectBinding, info: Record, position: Int) {
        itemBinding.setUrl(info.picture)
        itemBinding.name.text = info.name
        // currentPrice is divided by 100.0, so 1250 shows "￥12.5". Each append is followed by its
        // own setForegroundColor call.
        SpanUtils.with(itemBinding.price).append("￥")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!,R.color.priceColor))
            .append("${info.currentPrice / 100.0}")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!,R.color.priceColor))
            .create()
        itemBinding.stText01.text = "已售: ${info.sales}"
        itemBinding.stText02.text = "评价: ${info.comments}+"
        itemBinding.setUrl(info.picture)
    }
}
