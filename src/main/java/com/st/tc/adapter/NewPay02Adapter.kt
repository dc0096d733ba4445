/*
 * Binds each NewChannelStRecord into an ItemPay02Binding row. It builds the channel title and the
 * rate, range, trading-time and settlement lines, then picks a status button label, a recommend
 * badge and an optional remark. Clicks on the button or the whole row go to stManyViewClick, which
 * the owner can replace after construction. By default the callback does nothing.
 */
package com.st.tc.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.util.SpanUtils
import com.st.tc.bean.aNew.NewChannelStRecord
import com.st.tc.databinding.ItemPay02Binding

import java.util.ArrayList

class NewPay02Adapter(private val dataList: ArrayList<NewChannelStRecord>, var layout: Int) : StRecyclerAdapter<NewChannelStRecord, ItemPay02Binding>(dataList,layout) {
    var stManyViewClick: (idView: Int, position: Int) -> Unit = { _, _ -> }
    override fun onBind(itemBinding: ItemPay02Binding, info: NewChannelStRecord, position: Int) {
        // An empty code shows the bare name; otherwise the row reads "name(code)".
        if (info.code == ""){
           itemBinding.text01.setText( info.name)
        }else{
           itemBinding.text01.setText(info.name + "(" + info.code + ")")
        }
        // Without info text, the line falls back to a "--" rate in mainColor1.
        if (info.info != ""){
            itemBinding.text04.setText(info.info)
        }else{
          SpanUtils.with(itemBinding.text04).append("低至费率 ").append("--")
              .setFontProportion(0.9f)
              .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, com.st.tc.R.color.mainColor1))
              .create()
        }
        // minPrice and maxPrice are divided by 100.0, so 1000 and 500000 read as "10.0-5000.0".
        SpanUtils.with(itemBinding.text05)
            .append("单笔 ")
            .append((info.minPrice/100.0).toString() + "-" +(info.maxPrice /100.0).toString())
            .setFontProportion(0.9f)
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, com.st.tc.R.color.mainColor1))
            .create()
        SpanUtils.with(itemBinding.text06)
            .append("交易时间 ")
            .append(info.dealTime)
            .setFontProportion(0.9f)
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, com.st.tc.R.color.mainColor1))
            .create()
        SpanUtils.with(itemBinding.text07)
            .append("结算 ")
            .append("365天秒到")
            .setFontProportion(0.9f)
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context!!, com.st.tc.R.color.mainColor1))
            .create()
        // signStatus 2 wins whatever enterStatus is. Only unsigned rows check enterStatus, where
        // any value other than 2 gives the onboarding label.
        if (info.signStatus == 2){
            itemBinding.newSt01.setText("已报备")
        }else if (info.enterStatus != 2){
            itemBinding.newSt01.setText("立即进件")
        }else{
            itemBinding.newSt01.setText("立即签约")
        }
        if (info.isPrefer == 1){
            itemBinding.recommend.visibility =View.VISIBLE
        }else{
            // INVISIBLE hides the badge but keeps its space in the layout.
            itemBinding.recommend.visibility =View.INVISIBLE
        }
        // An empty remark hides reText; otherwise the view is shown with the remark text.
        if (info.remark.isEmpty()) {
            itemBinding.reText.visibility =View.INVISIBLE
        }else{
            itemBinding.reText.visibility =View.VISIBLE
            itemBinding.reText.setText(info.remark)
        }
        // The button and the row share one handler. It passes the id from the listener scope with
        // this row's position, so the callback must branch on that id.
        setOnClickListener(itemBinding.newSt01,itemBinding.rooClick){
            stManyViewClick.invoke(id,position)
        }
    }
}
