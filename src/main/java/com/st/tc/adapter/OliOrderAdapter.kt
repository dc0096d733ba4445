/*
 * Shows one order row per RecordOli. It sets the logo through the binding's url variable, then
 * gasName, formatted payTime, oil type and number, and gun price times litres. After those come
 * the spanned amountPay and amountGun, and amountDiscounts.
 */
package com.st.tc.adapter

import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.sx.RecordOli
import com.st.tc.databinding.ItemOliOrderBinding
import com.st.tc.util.TimeUtil

class OliOrderAdapter(dataList: ArrayList<RecordOli>, var layout: Int) : StRecyclerAdapter<RecordOli, ItemOliOrderBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemOliOrderBinding, info: RecordOli, position: Int) {

        itemBinding.setUrl(info.logo)  //logo
        itemBinding.name.text = info.gasName           //加油站名称
        itemBinding.time.text = TimeUtil.timeDate02(info.payTime)
        // With oilType A and oilNo 92 this reads A 92#.
        itemBinding.content01.text = info.oilType + " " + info.oilNo + "#"
        // With priceGun 7.2 and litre 30 this reads ￥7.2*30L; the product itself is not computed.
        itemBinding.content02.text = "￥" + info.priceGun + "*" + info.litre +"L"

        SpanUtils.with(itemBinding.price)     //实付
                .append("实付 ")
                .append("￥")
                .setFontProportion(0.8f)
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.st12))
                .append(info.amountPay)
                .setFontProportion(1.2f)
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.st12))
                .create()

        //加油金额
        SpanUtils.with(itemBinding.oliDistance)
                .append("加油金额 ")
                .append("￥")
                .setFontProportion(0.8f)
                .append(info.amountGun)
                .setFontProportion(1.2f)
                .create()

        itemBinding.oliEachPrice.text = "已抵扣  "+info.amountDiscounts +"元"

    }
}
