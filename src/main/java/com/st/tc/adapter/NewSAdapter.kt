/*
 * Binds each row of a product list: it loads the picture through GlideEngine, fills in type and
 * name, joins the trade time slots into one colored block, formats the current price and the
 * struck-through original price from hundredths, and shows a countdown split into minutes and
 * seconds. onBind stores the row's binding in stBinding before calling initTime. initTime writes
 * only through that field, so the countdown lands on the row being bound.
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
import com.st.tc.databinding.ItemNewSListBinding

import java.util.ArrayList

class NewSAdapter(dataList: ArrayList<RecordSt>, var layout: Int) :
    StRecyclerAdapter<RecordSt, ItemNewSListBinding>(dataList, layout) {

    /**
     * Reassigned on every onBind and read by initTime. Because it is lateinit, calling initTime
     * before the first bind would throw.
     */
    private lateinit var stBinding: ItemNewSListBinding

    override fun onBind(itemBinding: ItemNewSListBinding, info: RecordSt, position: Int) {
        stBinding = itemBinding
        //图片
        val stGlide = GlideEngine.createGlideEngine()
        stGlide.loadImage(
            itemBinding.root.context,
            info.picture,
            itemBinding.image
        )
        //商品类型
        itemBinding.nameType.text = info.alias
        //商品名字
        itemBinding.name.text = info.name
        //商品交易时间
        var str = ""
        // Joins the slots with line breaks and no trailing break, so ["9:00-12:00", "14:00-18:00"]
        // gives two lines; an empty list leaves the text empty.
        repeat(info.timeIntervals.size) {
            str += if (it != (info.timeIntervals.size - 1)) {
                info.timeIntervals[it] + "\n"
            } else {
                info.timeIntervals[it]
            }
        }
        // The color and the 0.9 scale apply to the last appended span, which here is the whole
        // joined string.
        SpanUtils
            .with(
                itemBinding.time
            )
            .append(str)
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            .setFontProportion(0.9f)
            .create()

        //当前价格
        SpanUtils
            .with(itemBinding.price)
            .append("￥")
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            .append((info.currentPrice / 100.00).toString())
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.priceColor
                )
            )
            .setFontProportion(1.2f)
            .create()
        //原价
        itemBinding.price1.text = "￥" + (info.originalPrice / 100.00).toString()
        // Assigning the flags replaces any existing ones with strike-through plus anti-aliasing.
        // Both prices are divided by 100.00 into a Double, so 1990 shows as 19.9 and 2000 as 20.0.
        itemBinding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        //抢购倒计时
        initTime(info.countdown)
    }

    private fun initTime(second: Long) {
        var minute = 0L
        //如果时间小于等于0 时间不再显示
        if (second <= 0) {
            stBinding.timeLayout.visibility = View.GONE
        } else {
            stBinding.timeLayout.visibility = View.VISIBLE
            //取出天
            val sDay = second / (24 * 60 * 60)
            //先求出 去除时的 余数
            var sSe = second % (60 * 60)
            // Above one hour, whole hours are folded into the minutes, so 3725 s shows 62 min 5 s.
            // Exactly 3600 s takes the else branch and shows 60
            // min 0 s.
            if (second > 60 * 60) {
                //获取 时
                val hour = second / (60 * 60)
                if (sSe != 0L) {
                    // A remainder under 60 is left as seconds and adds no minutes; 3660 s
                    // shows 61 min 0 s.
                    if (sSe >= 60) {
                        //根据余数 获取 分
                        minute = sSe / 60
                        //获取余下秒
                        sSe %= 60
                        sSe = if (sSe == 0L) 0 else sSe
                    }
                } else {
                    sSe = 0
                }
                // With 7325 s, hour is 2 and the remainder 125 gives 2 min 5 s, so adding 120
                // yields 122 min 5 s.
                minute += hour * 60
            } else {
                //根据余数 获取 分
                minute = second / 60
                // At or below an hour the split is direct, so 125 s shows 2 min 5 s.
                sSe = second % 60
                sSe = if (sSe == 0L) 0 else sSe
            }
            stBinding.time3.text = minute.toString()
            stBinding.time4.text = sSe.toString()
        }
    }
}
