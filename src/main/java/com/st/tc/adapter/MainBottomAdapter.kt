/*
 * Binds each NewB1Info to an ItemMain03Binding card. GlideEngine loads the picture, and name and
 * introduce fill the two titles. The current price, original price and points are each divided by
 * 100 for display. The current price is built as a coloured span, and the original price is struck
 * through.
 */
package com.st.tc.adapter

import android.graphics.Paint
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.newGood.NewB1Info
import com.st.tc.databinding.ItemMain03Binding

class MainBottomAdapter(dataList: ArrayList<NewB1Info?>, layout: Int) :
    StRecyclerAdapter<NewB1Info, ItemMain03Binding>(dataList, layout) {
    var layout = 0
    override fun onBind(itemBinding: ItemMain03Binding, info: NewB1Info, position: Int) {
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context, info.picture,
            itemBinding.image as ImageView
        )
        itemBinding.stText01.text = info.name//标题
        itemBinding.stText02.text = info.introduce//子标题
        // Both the currency sign and the number get priceColor, resolved from the row's context on
        // each bind.
        SpanUtils.with(itemBinding.price)
            .append("￥")
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            .append((info.currentPrice / 100).toString())
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            ).setFontProportion(1.2f).create()
        itemBinding.price1.text = "￥" + (info.originalPrice / 100).toString()
        // Assigning flags replaces any flags the paint already had with just strike-through and
        // anti-alias.
        itemBinding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG  or Paint.ANTI_ALIAS_FLAG //删除线
        itemBinding.clickBtn.text = "可用积分" + (info.points / 100).toString()
    }

    init {
        this.layout = layout
    }
}
