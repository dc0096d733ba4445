/*
 * Lists stock movement records, showing product, trade number, buyer name, a formatted creation
 * time, and a direction label with a signed quantity.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.lwh.YunChangRecord
import com.st.tc.databinding.ItemLtxSqjOneBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

/**
@param dataList 适配器数据
@param layout 适配器item布局
 */
class LtxSqj02OneAdapter(dataList: ArrayList<YunChangRecord>, var layout : Int) :
    StRecyclerAdapter<YunChangRecord, ItemLtxSqjOneBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemLtxSqjOneBinding, info: YunChangRecord, position: Int) {
        itemBinding.st01.text = info.productName
        itemBinding.st02.text = "订单号: "+ info.tradeNo
        itemBinding.st03.text = "买家昵称: "+ info.targetUserName
        itemBinding.st04.text = TimeUtil.timeDate02(info.createTime.toString())
        // isIncome decides direction. Only the value 1 counts as incoming, and any other value is
        // shown as outgoing.
        itemBinding.st05.text = if (info.isIncome == 1) "已进仓" else "已出仓"
        // The sign follows the same test. For example, stockNum 5 gives "+5" when isIncome is 1
        // and "-5" otherwise, with the same branch choosing the label above.
        itemBinding.st06.text = if (info.isIncome == 1) "+"+info.stockNum else "-"+info.stockNum
    }
}
