/*
 * Binds a Record into a small product card: an image loaded through GlideEngine, the name, an
 * enlarged current price, the original price, a paid count, and a points line that shows only when
 * points are positive.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.bean.good.Record
import com.st.tc.databinding.ItemGoodSmLtxBinding
import java.util.ArrayList

class GoodLtxSmAdapter(dataList: ArrayList<Record>, var layout: Int) :
    StRecyclerAdapter<Record, ItemGoodSmLtxBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemGoodSmLtxBinding, info: Record, position: Int) {
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context,info.picture,itemBinding.image)
        itemBinding.name.text = info.name
        // Prices are stored in hundredths and divided as doubles, so 1999 becomes 19.99. The price
        // text is drawn at 1.2 times its size.
        SpanUtils.with(itemBinding.price)
            .append("￥")
            .append((info.currentPrice.toDouble()/100).toString())
            .setFontProportion(1.2f)
            .create()
        itemBinding.price1.text = "￥"+(info.originalPrice.toDouble()/100).toString()
        itemBinding.numStr.text = info.sales.toString()+"人付款"
        // Both branches set visibility because row views are recycled. INVISIBLE keeps the line's
        // layout space, which GONE would not.
        if(info.points>0){
            itemBinding.jfText.visibility= View.VISIBLE
            SpanUtils.with(itemBinding.jfText)
                .append("积分: ")
                .append((info.points.toDouble()/100).toString())
                .setFontProportion(1.2f)
                .create()
        }else{
            itemBinding.jfText.visibility= View.INVISIBLE
        }
    }
}
