/*
 * Binds one group-buy order into a list row: order number, status text, product image and names,
 * the time slots joined one per line, prices, creation time and a countdown. The launch status (0,
 * 1 or 2) chooses the status text and which result panels show. initTime formats the countdown
 * through the most recently stored binding field, so onBind must store the binding before calling
 * it.
 */
package com.st.tc.adapter

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.ping.RecordY
import com.st.tc.databinding.ItemNewList02Binding
import com.st.tc.util.TimeUtil

class PingOrderAdapter(dataList: ArrayList<RecordY>, var layout: Int) :
    StRecyclerAdapter<RecordY, ItemNewList02Binding>(dataList, layout) {
    /**
     * Kept as a field so onBind can read reduceCountDown from the list entry at the bound
     * position.
     */
    var dataList =dataList
    /**
     * Holds the binding of the row being bound; initTime writes through this, not through a
     * parameter.
     */
    private lateinit var binding: ItemNewList02Binding
    private var mP: Int = -1
    override fun onBind(binding: ItemNewList02Binding, info: RecordY, position: Int) {
        this.binding = binding
        mP = position
        SpanUtils.with(binding.st01).append("订单号: ").append(info.orderNo).create()
        // Status is compared as a string. A value other than 0, 1 or 2 leaves st02 with whatever
        // text the recycled view held.
        when (info.launchStatus.toString()) {
            "0" -> {
                SpanUtils.with(binding.st02).append("正在参团").create()
            }
            "1" -> {
                SpanUtils.with(binding.st02).append("拼团成功").create()
            }
            "2" -> {
                SpanUtils.with(binding.st02).append("拼团失败").create()
            }
        }
        val glideEngine = GlideEngine.createGlideEngine()
        glideEngine.loadImage(binding.root.context, info.picture, binding.image)
        binding.nameType.text = info.alias
        binding.name.text = info.name
        var data = ""
        // Joins the slots with a newline between them and none after the last, so ["a","b"]
        // becomes "a\nb"; an empty list yields an empty string.
        for (s in 0 until info.timeIntervals.size) {
            data += if (s != info.timeIntervals.size - 1) {
                "${info.timeIntervals[s]}" + "\n"
            } else {
                "${info.timeIntervals[s]}"
            }

        }
        SpanUtils.with(binding.time).append(data)
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .setFontProportion(0.9f)
            .create()

        // Price is in hundredths; 2500 displays as ￥25.0, because toString on a Double keeps one
        // decimal.
        SpanUtils.with(binding.price)
            .append("￥")
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .append((info.currentPrice / 100.0).toString())
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .setFontProportion(1.2f)
            .create()
        binding.price1.text = "￥" + (info.originalPrice / 100.0).toString()
        binding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // createTime is integer-divided by 1000 before formatting, which drops the last three
        // digits.
        binding.stTime.text = TimeUtil.timeDate((info.createTime / 1000).toString())
        initTime(info.countdown)
        binding.time3.text = "倒计时\n${initTime(info.countdown)}"
        binding.timeLayout.visibility = View.INVISIBLE
        // Only status 1 shows the result panel and its counter; statuses 0 and 2 hide every result
        // view.
        when (info.launchStatus.toString()) {
            "0" -> {
                binding.newLayout.visibility = View.GONE
                binding.new01.visibility = View.GONE
                binding.new02.visibility = View.GONE
                binding.newText.visibility = View.GONE
            }
            "1" -> {
                binding.newLayout.visibility = View.VISIBLE
                binding.new01.visibility = View.GONE
                binding.new02.visibility = View.VISIBLE
                binding.new01.text = "总成功次数\n${info.successNum}"
                binding.new02.text = "当前成功次数\n${info.currentSuccessNum}"
                // A remaining countdown of zero or less shows "--" instead of a formatted time.
                if(dataList[position].reduceCountDown<=0){
                    binding.timeLayout1.text="倒计时\n--"
                    binding.newText.visibility = View.GONE
                }else{
                    binding.timeLayout1.text = "倒计时\n${TimeUtil.formatDateTime(dataList[position].reduceCountDown)}"
                    binding.newText.visibility = View.GONE
                }
            }
            "2" -> {
                binding.newLayout.visibility = View.GONE
                binding.new01.visibility = View.GONE
                binding.new02.visibility = View.GONE
                binding.newText.visibility = View.GONE
            }
            else->{
                binding.newText.visibility = View.GONE
            }
        }
    }

    /**
     * @param second 秒
     */
    private fun initTime(second: Long) {
        // Zero or negative seconds hide the countdown block and return before time3 and time4 are
        // written.
        if (second <= 0) {
            binding.timeLayout.visibility = View.GONE
            return
        } else {
            binding.timeLayout.visibility = View.VISIBLE
        }
        val day = second / (24 * 60 * 60)//取整
        var minute = 0L
        var seconds = second % 3600
        // Above one hour, the minutes and seconds come from the remainder after whole hours: 3725
        // gives remainder 125, so 2 minutes 5 seconds. A remainder of 60 or less stays as seconds
        // with 0 minutes, so 3630 gives 0 minutes 30 seconds.
        if (second > 3600) {
            val hour = second / 3600
            if (seconds != 0L) {
                if (seconds > 60) {
                    minute = seconds / 60
                    seconds %= 60
                    if (seconds == 0L) {
                        seconds = 0
                    }
                }
            } else {
                seconds = 0
            }
        } else {
            // At one hour or less both parts come straight from the total: 125 gives 2 minutes 5
            // seconds.
            minute = second / 60
            seconds = second % 60
            if (seconds == 0L) {
                seconds = 0
            }
        }
        // A single-digit value gets a leading zero, so 2 minutes becomes "02".
        val minuteText = if (minute.toString().length < 2) "0$minute" else ""
        val secondText = if (seconds.toString().length < 2) "0$seconds" else ""
        binding.time3.text = minuteText
        binding.time4.text = secondText
    }
}
