/*
 * Fills each TbInfo item into an ItemNewMainBinding row. Images go through the binding's URL
 * setters, and text, prices, sales, coupon and estimated earnings are set as plain text or colored
 * spans.
 */
package com.st.tc.adapter

import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.tb.TbInfo
import com.st.tc.databinding.ItemNewMainBinding

import java.text.DecimalFormat
import java.util.ArrayList

class NewMainAdapter(dataList: ArrayList<TbInfo>,var layout: Int) : StRecyclerAdapter<TbInfo, ItemNewMainBinding>(dataList,layout) {
    override fun onBind(itemBinding: ItemNewMainBinding, info: TbInfo, position: Int) {
        itemBinding.setUrl(info.mainPic)
        itemBinding.stText01.setText(info.title)
        // The original price is drawn in btnMainColor. Its number is 1.2 times the font size,
        // while the currency sign keeps the normal size.
        SpanUtils.with(itemBinding.stText02)
            .append("￥").setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, R.color.btnMainColor))
            .append(info.originalPrice.toString())
            .setFontProportion(1.2f)
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, R.color.btnMainColor))
            .create()
        SpanUtils.with(itemBinding.stText021)
            .append("￥").setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, R.color.mainColor))
            .append(info.actualPrice.toString())
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, R.color.mainColor))
            .create()
        // setFlags replaces all of the paint's flags, so the actual price keeps only strikethrough
        // and anti-aliasing.
        itemBinding.stText021.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG);
        itemBinding.peopleNum.setText(info.monthSales.toString()+"人抢购")
        itemBinding.stText03.setText(info.couponPrice.toString()+"元卷")
        val  df=DecimalFormat("######0.00");
        // Earnings are actualPrice times commissionRate divided by 100. The result has two
        // decimals and at least one integer digit, so 80 and 20 give "16.00".
        itemBinding.stText04.setText("预计收益¥" + df.format(info.actualPrice * info.commissionRate/100).toString())
        itemBinding.setUrl1(info.shopLogo)
        itemBinding.shopName.setText(info.shopName)
    }
}
