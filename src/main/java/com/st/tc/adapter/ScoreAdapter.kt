/*
 * Binds one product row for a points listing: Glide loads the picture, and every numeric field is
 * divided by 100.0 before display. For example, currentPrice 1990 shows "￥19.9" and points 500
 * shows "5.0" followed by the points suffix. The original price is drawn struck through.
 */
package com.st.tc.adapter

import android.graphics.Paint
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.bean.newGood.RecordT
import com.st.tc.databinding.ItemScoreBinding
import java.util.ArrayList

class ScoreAdapter(dataList: ArrayList<RecordT>, var layout: Int) :
    StRecyclerAdapter<RecordT, ItemScoreBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemScoreBinding, info: RecordT, position: Int) {
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context, info.picture, itemBinding.image)
        itemBinding.name.text = info.name
        itemBinding.num.text = "${info.launchBean/100.0}个拼乐豆+"
        itemBinding.price.text = "￥${info.currentPrice/100.0}"
        itemBinding.price1.text = "￥${info.originalPrice/100.0}"

        // SpanUtils builds the text in order: the scaled points figure, setFontProportion(1.2f),
        // then the fixed suffix, and create() writes the result into jfText.
        SpanUtils.with(itemBinding.jfText).append("${info.points/100.0}")
            .setFontProportion(1.2f).append("个积分").create()

        // Assigning flags replaces all existing paint flags with exactly these two. Anti-aliasing
        // is therefore kept alongside the strike-through.
        itemBinding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
