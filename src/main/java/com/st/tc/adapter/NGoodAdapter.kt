/*
 * Binds one discounted item per row: picture via GlideEngine, names, stacked time intervals,
 * current and struck-through original prices, then a minutes-and-seconds countdown. initTime reads
 * stBinding rather than a parameter, so onBind must assign that field before calling it or the
 * countdown lands in another row's views.
 */
package com.st.tc.adapter

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.newGood.RecordSt
import com.st.tc.databinding.ItemNewGListBinding

class NGoodAdapter(dataList: java.util.ArrayList<RecordSt>, var layout: Int) :
    StRecyclerAdapter<RecordSt, ItemNewGListBinding>(dataList, layout) {
    private lateinit var stBinding: ItemNewGListBinding
    override fun onBind(itemBinding: ItemNewGListBinding, info: RecordSt, position: Int) {
        this.stBinding = itemBinding
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context, info.picture, itemBinding.image)
        itemBinding.nameType.text = info.alias
        itemBinding.name.text = info.name
        // Joins intervals with a newline between entries and none after the last; an empty list
        // leaves the text empty.
        var time: String = ""
        for (i in info.timeIntervals.indices) {
            time = time + if (i != info.timeIntervals.size - 1) "${info.timeIntervals[i]}\n" else info.timeIntervals[i]
        }
        SpanUtils.with(itemBinding.time).append(time)
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor)).setFontProportion(0.9f).create()

        // Both prices are divided by 100 before display; the current one is drawn at 1.2 times the
        // font size.
        SpanUtils.with(itemBinding.price).append("￥").setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
            .append("${info.currentPrice / 100}").setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
            .setFontProportion(1.2f).create()
        itemBinding.price1.text = "￥${info.originalPrice / 100}"
        // Assigning flags drops any flags the paint had, keeping only strike-through and
        // anti-aliasing.
        itemBinding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        initTime(info.countdown)

    }

    /**
     * A countdown of zero or less hides the timer. Whole hours are folded into the minutes, so
     * for 3725 time3 shows 62 and time4 shows 5. For 3000 it shows 50 and 0.
     */
    private fun initTime(second: Long) {
        var mMin = 0L
        if (second <= 0) {
            stBinding.timeLayout.visibility = View.GONE
        } else {
            stBinding.timeLayout.visibility = View.VISIBLE
            val mDay = second / (24 * 3600)
            var mSecond = second % 3600
            // Exactly 3600 takes the else branch, showing 60 and 0; for 3630 the leftover is under
            // a minute, so mMin stays 0 until the hours add 60, showing 60 and 30.
            if (second > 3600) {
                val mHour = second / 3600
                if (mSecond != 0L) {
                    if (mSecond >= 60) {
                        mMin = mSecond / 60
                        mSecond %= 60
                        if (mSecond == 0L) {
                            mSecond = 0
                        }
                    }
                } else {
                    mSecond = 0
                }
                mMin += mHour * 60
            } else {
                // Under an hour, 125 shows 2 and 5.
                mMin = second / 60
                mSecond = second % 60
                if (mSecond == 0L) {
                    mSecond = 0
                }
            }
            stBinding.time3.text = "$mMin"
            stBinding.time4.text = "$mSecond"
        }
    }
}
