/*
 * Binds each row of a string list into the integral item layout, filling its six text views with
 * the same fixed product name, promotion line and four price texts whatever the row's string or
 * position.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.databinding.ItemIntegralBinding
import java.util.ArrayList

/**
@param dataList 适配器数据
@param layout 适配器item布局
 */
class IntegralAdapter(dataList: ArrayList<String>, var layout : Int) :
    StRecyclerAdapter<String, ItemIntegralBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemIntegralBinding, info: String, position: Int) {
        itemBinding.integralText1.text = "华为手机"
        itemBinding.integralText2.text = "限时特卖 全场包邮"
        itemBinding.integralText3.text = "￥00000"
        itemBinding.integralText4.text = "￥00000"
        itemBinding.integralText5.text = "￥00000"
        itemBinding.integralText6.text = "￥00000"

    }
}
