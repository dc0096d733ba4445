/*
 * Binds a Record into a shop grid item: the picture URL, the name, a price span coloured
 * priceColor, and labelled sales and comment counts.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.good.Record
import com.st.tc.databinding.ItemShopEndBinding
import java.util.ArrayList

class GoodEndAdapter(dataList: ArrayList<Record>, var layout: Int) :
    StRecyclerAdapter<Record, ItemShopEndBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemShopEndBinding, info: Record, position: Int) {
        itemBinding.setUrl(info.picture)
        itemBinding.name.text= info.name
        // currentPrice is divided by 100 as a double, so 1999 shows as ￥19.99 and 2000 as ￥20.0.
        // Both the currency sign and the number get the priceColor foreground.
        SpanUtils.with(itemBinding.price)
            .append("￥").setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.priceColor))
            .append((info.currentPrice.toDouble()/100).toString())
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.priceColor))
            .create()
        itemBinding.stText01.text= "已售: "+info.sales.toString()
        // The comment count gets a trailing plus, so 12 becomes "评价: 12+".
        itemBinding.stText02.text="评价: "+ info.comments.toString() +"+"
        itemBinding.setUrl(info.picture)
    }
}
