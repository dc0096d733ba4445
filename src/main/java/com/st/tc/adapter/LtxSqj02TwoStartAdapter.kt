/*
 * Binds each type entry's name to the row text and its image to the layout's url binding variable.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.lwh.YunChangTypeInfo
import com.st.tc.databinding.ItemLtxSqjTwoStartBinding
import java.util.ArrayList

/**
@param dataList 适配器数据
@param layout 适配器item布局
 */
class LtxSqj02TwoStartAdapter(dataList: ArrayList<YunChangTypeInfo>, var layout : Int) : StRecyclerAdapter<YunChangTypeInfo, ItemLtxSqjTwoStartBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemLtxSqjTwoStartBinding, info: YunChangTypeInfo, position: Int) {
        itemBinding.st01.text = info.name
        itemBinding.url = info.image
    }
}
