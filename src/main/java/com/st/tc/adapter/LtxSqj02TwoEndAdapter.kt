/*
 * Binds goods entries with name, available stock and capacity text, and hands the picture to the
 * layout's url binding variable. Two tappable views report through one callback.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.lwh.YunChangGoodInfo
import com.st.tc.databinding.ItemLtxSqjTwoEndBinding
import java.util.ArrayList

/**
@param dataList 适配器数据
@param layout 适配器item布局
 */
class LtxSqj02TwoEndAdapter(dataList: ArrayList<YunChangGoodInfo>, var layout : Int) : StRecyclerAdapter<YunChangGoodInfo, ItemLtxSqjTwoEndBinding>(dataList, layout) {

    /**
     * Receives the clicked view's id and the row position, so the owner tells st04 from st05 by
     * id. The default ignores both.
     */
    var stManyViewClick : (Int, Int)->Unit = {a,b->}

    override fun onBind(
        itemBinding: ItemLtxSqjTwoEndBinding,
        info: YunChangGoodInfo,
        position: Int
    ) {
        itemBinding.st01.text = info.name
        itemBinding.st02.text = "可用库存: "+info.myStockNum
        itemBinding.st03.text = "容量: "+ info.introduce
        setOnClickListener(itemBinding.st04,itemBinding.st05){
            stManyViewClick(it.id, position)
        }

        itemBinding.url = info.picture
    }
}
