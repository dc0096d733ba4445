/*
 * Fills one row per OliListInfo. Name and address go in as plain text. Spanned texts show the
 * discounted price, the struck-through official price, the distance and the saving per litre, all
 * built from gasGun prices and dist.
 */
package com.st.tc.adapter

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.library.util.StBigDecimalUtil
import com.st.tc.R
import com.st.tc.bean.sx.OliListInfo
import com.st.tc.databinding.ItemOliBinding

class OliAdapter(dataList: ArrayList<OliListInfo>, var layout: Int) : StRecyclerAdapter<OliListInfo, ItemOliBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemOliBinding, info: OliListInfo, position: Int) {

        itemBinding.oliName.text = info.gasName

        // Styling calls act on the piece appended just before them. So the label keeps the default
        // look, while ¥ is shrunk to 0.9 and the price grown to 1.2, both in st12.
        SpanUtils.with(itemBinding.oliCurPrice)                     //优惠后
                .append("优惠后 ")
                .append("¥")
                .setFontProportion(0.9f)
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.st12))
                .append(info.gasGun.priceYfq)
                .setFontProportion(1.2f)
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.st12))
                .create()

        SpanUtils.with(itemBinding.oliPrePrice)              //原价
                .append("国标价¥")
                .append(info.gasGun.priceOfficial)
                .create()
        // setFlags replaces every paint flag with strike-through plus anti-alias.
        itemBinding.oliPrePrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

        itemBinding.oliAddress.text = info.gasAddress       //地址

        SpanUtils.with(itemBinding.oliDistance)    //距离
                .append(StBigDecimalUtil.getBigDecimal(info.dist.toString(),2).toString())
                .append("km")
                .create()

        // The saving comes from getBigReduce over priceOfficial and priceYfq, on a helper set up
        // with limit 2.
        SpanUtils.with(itemBinding.oliEachPrice)   //每升优惠
                .append("每升可优惠")
                .append(StBigDecimalUtil.initBigDecimal(limit = 2).getBigReduce(info.gasGun.priceOfficial, info.gasGun.priceYfq).toString())
                .append("元")
                .create()

    }
}
