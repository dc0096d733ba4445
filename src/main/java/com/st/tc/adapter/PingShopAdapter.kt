/*
 * Binds one group-buy product row: it loads the picture, fills the name fields, lists the time
 * intervals, and shows the current price beside the struck-through original price. It then sets a
 * status badge and a countdown. Both prices arrive as whole cents and are divided by 100 for
 * display. The countdown is handled by initTime, which reads the stBinding field that onBind sets
 * just before calling it.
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
import com.st.tc.databinding.ItemPingShopBinding

import java.util.ArrayList

class PingShopAdapter(
    dataList: ArrayList<RecordSt>,
    var layout: Int
) : StRecyclerAdapter<RecordSt, ItemPingShopBinding>(
    dataList,
    layout
) {
    /**
     * Holds the binding of the most recently bound row so initTime can reach it; it is reassigned
     * on every onBind, and calling initTime before the first bind would throw because the field is
     * lateinit.
     */
    private lateinit var stBinding:ItemPingShopBinding
    override fun onBind(itemBinding: ItemPingShopBinding, info: RecordSt, position: Int) {
        stBinding=itemBinding
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context,info.picture,itemBinding.image)
        itemBinding.nameType.text=info.alias
        itemBinding.name.text=info.name
        // Joins the intervals with a newline between entries and none after the last, so ["9:00",
        // "14:00"] gives "9:00\n14:00"; an empty list gives an empty string.
        var s=""
        for(i in info.timeIntervals.indices){
            s+=if(i!=info.timeIntervals.size-1) info.timeIntervals[i]+"\n" else info.timeIntervals[i]
        }
        SpanUtils.with(itemBinding.time)
            .append(s)
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.priceColor))
            .setFontProportion(0.9f)
            .create()
        // Cents to yuan via Double: 1990 shows "19.9", not "19.90", and the larger 1.2 proportion
        // applies to the amount span only.
        SpanUtils.with(itemBinding.price)
            .append("￥")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.priceColor))
            .append((info.currentPrice/100.0).toString())
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.priceColor))
            .setFontProportion(1.2f)
            .create()
        itemBinding.price1.text="￥"+(info.originalPrice/100.0).toString()
        // Assigning flags replaces every flag the paint had, leaving only strike-through and
        // anti-aliasing.
        itemBinding.price1.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG//中间横线
        // Must come after stBinding is assigned above, since initTime writes to the views through
        // that field.
        initTime(info.countdown)

        // Remaining slots = limitNum - currentNum; e.g. 10 and 7 shows a remaining count of 3.
        // When no slots remain, the branches below use isLotteryTime to choose the badge.
        if(info.limitNum-info.currentNum>0){
            SpanUtils.with(itemBinding.pingType)
                .append("剩余")
                .append((info.limitNum-info.currentNum).toString())
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.btnMainColor))
                .append("人")
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.btnMainColor))
                .append("开团")
                .create()
            itemBinding.pingType.setTextColor(ContextCompat.getColor(itemBinding.root.context,R.color.mainColor))
            itemBinding.pingType.setBackgroundResource(R.mipmap.bg_ping01)
        }else if(info.isLotteryTime==1){
            itemBinding.pingType.text="开团中…"
            itemBinding.pingType.setTextColor(ContextCompat.getColor(itemBinding.root.context,R.color.st_white))
            itemBinding.pingType.setBackgroundResource(R.mipmap.bg_ping02)
        }else{
            // Reached when no slots remain and isLotteryTime is anything other than 1.
            itemBinding.pingType.text="等待中…"
            itemBinding.pingType.setTextColor(ContextCompat.getColor(itemBinding.root.context,R.color.mainColor))
            itemBinding.pingType.setBackgroundResource(R.mipmap.bg_ping03)
        }
    }
    /**
     * Hides the timer row when the countdown is zero or negative; otherwise only minutes and
     * seconds are written, with hours folded into the minutes; days are computed but not shown.
     */
    private fun initTime(second:Long){
        if(second<=0){
            stBinding.timeLayout.visibility= View.GONE
        }else{
            stBinding.timeLayout.visibility= View.VISIBLE

            val day = second / (24 * 3600)
            var hour:Long
            var minute = 0L
            // Starts as the seconds past the whole hour; the branch below splits it into minutes
            // and seconds.
            var ds = second % 3600
            // Strictly greater, so exactly 3600 takes the else branch: minute 60, seconds 0.
            if (second > 3600) {
                hour = second / 3600
                if (ds != 0L) {
                    // A remainder under 60 is left as seconds with minute 0, so 3660 gives minute 1
                    // and 0 seconds.
                    if (ds >= 60) {
                        minute = ds / 60
                        ds %= 60
                        if (ds == 0L) {
                            ds = 0L
                        }
                    }
                }else{
                    ds=0L
                }

            } else {
                hour = 0L
                minute = second / 60
                ds = second % 60
                if (ds == 0L) {
                    ds = 0L
                }
            }
            // Hours are folded into minutes: 7325 gives hour 2, minute 2, seconds 5, so this shows
            // 122 and the next line shows 5, without zero padding.
            stBinding.time3.text=(hour * 60 + minute).toString()
            stBinding.time4.text=ds.toString()
        }
    }
}
