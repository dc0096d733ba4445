/*
 * Fills one product row from a TbInfo: picture, title, a styled two-part price line, monthly
 * sales, coupon amount and an estimated earning. No state is kept; each bind recomputes every text
 * from the item.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.tb.TbInfo
import com.st.tc.databinding.ItemTbBinding
import java.text.DecimalFormat
import java.util.ArrayList

class TbAdapter(dataList: ArrayList<TbInfo>, var layout: Int) :
    StRecyclerAdapter<TbInfo, ItemTbBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemTbBinding, info: TbInfo, position: Int) {
        itemBinding.url = info.mainPic
        itemBinding.stText01.text = info.title

        // The price line is originalPrice in btnMainColor at 1.2 font scale, then a tab, then
        // actualPrice in mainColor, each price with its own yen sign.
        SpanUtils.with(itemBinding.stText02)
            .append("￥")
            .setFontProportion(1.2f)
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.btnMainColor
                )
            )
            .append("${info.originalPrice}")
            .setFontProportion(1.2f)
            .setForegroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    R.color.btnMainColor
                )
            )
            .append("\t")
            .append("￥")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.mainColor))
            .append("${info.actualPrice}")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.mainColor))
            .create()

          itemBinding.peopleNum.text = "${info.monthSales}人抢购"
          itemBinding.stText03.text = "${info.couponPrice}元卷"
          // The estimated earning is actualPrice × commissionRate / 100 with two decimals: a price
          // of 39.9 and a rate of 20 give "7.98".
          itemBinding.stText04.text = "预计收益¥${DecimalFormat("######0.00").format(info.actualPrice*info.commissionRate/100)}"

    }
}
