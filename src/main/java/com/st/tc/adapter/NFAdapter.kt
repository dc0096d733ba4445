/*
 * Binds each First record to an ItemNfBinding row: name, level label, phone, avatar, coloured
 * earnings, generate time and team size. Each field has its own fallback or mapping. Any value
 * outside a mapping leaves that view as it was before.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.bean.ping.First
import com.st.tc.databinding.ItemNfBinding
import com.st.tc.util.TimeUtil

class NFAdapter(dataList: ArrayList<First?>, layout: Int) :
    StRecyclerAdapter<First, ItemNfBinding>(dataList, layout) {
    var layout = 0
    override fun onBind(itemBinding: ItemNfBinding, info: First, position: Int) {
        // A realName that is neither null nor a String leaves text01 unchanged.
        if (info.realName == null) {
            itemBinding.text01.text = "未实名"
        } else if (info.realName is String) {
            itemBinding.text01.text = info.realName
        }
        // Levels 0 to 5 map to fixed labels; any other level sets nothing.
        when (info.level) {
            0 -> itemBinding.st01.text = "游客"
            1 -> itemBinding.st01.text = "vip"
            2 -> itemBinding.st01.text = "一星"
            3 -> itemBinding.st01.text = "二星"
            4 -> itemBinding.st01.text = "三星"
            5 -> itemBinding.st01.text = "四星"
        }
        StLogUtils.log("tg-->" + (info.phone == null))
        if (info.phone == null) {
            itemBinding.text02.text = "暂无电话"
        } else {
            itemBinding.text02.text = info.phone.toString()
        }
        if (info.avatar == "") {
            itemBinding.myImage.setBackgroundResource(R.mipmap.moren)
        } else {
            itemBinding.url = info.avatar
        }
        // setForegroundColor comes after the amount append, not after the label; amount 4500
        // appears as 45.0.
        SpanUtils.with(itemBinding.text05)
            .append("收益:")
            .append((info.amount.toDouble() / 100).toString())
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.st03
                )
            )
            .create()
        // generateTime is divided by 1000 before being turned into a string for timeDate.
        itemBinding.text03.text =
            TimeUtil.timeDate((info.generateTime/1000).toString())
        itemBinding.text04.text = "团队:\t" + info.teamNum
    }

    init {
        this.layout = layout
    }
}
