/*
 * Shows withdrawal records, each with product, order number, buyer name with ID, address,
 * formatted time, a fixed status label and a negative count.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.lwh.ThRecord
import com.st.tc.databinding.ItemLtxSqjThreeBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

/**
@param dataList 适配器数据
@param layout 适配器item布局
 */
class LtxSqjThreeAdapter(dataList: ArrayList<ThRecord>, var layout : Int) : StRecyclerAdapter<ThRecord, ItemLtxSqjThreeBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemLtxSqjThreeBinding, info: ThRecord, position: Int) {
        itemBinding.st01.text = info.productName
        itemBinding.st02.text = "订单号: "+ info.orderNo
        // Name and ID are joined into one line. For example, realName A with userId 7 gives "买家昵称:
        // A( ID 7)".
        itemBinding.st03.text = "买家昵称: "+ info.realName + "( ID "+info.userId+")"
        itemBinding.st07.text = "地址: "+ info.address
        itemBinding.st04.text = TimeUtil.timeDate02(info.createTime.toString())
        // Every row is labelled as withdrawn, and the count is always prefixed with a minus sign.
        itemBinding.st05.text = "已提出"
        itemBinding.st06.text = "-"+info.productCount
    }
}
