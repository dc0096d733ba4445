/*
 * Binds a product row showing its picture, name and a subsidy figure. The subsidy is computed from
 * currentPrice and the product's subsidyRate.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.util.GlideEngine
import com.st.tc.bean.PingMainInfo
import com.st.tc.databinding.ItemMain01Binding
import java.util.ArrayList

class SpeedAdapter(dataList: ArrayList<PingMainInfo>, var layout: Int) :
    StRecyclerAdapter<PingMainInfo, ItemMain01Binding>(dataList, layout) {

    override fun onBind(itemBinding: ItemMain01Binding, info: PingMainInfo, position: Int) {
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context, info.picture, itemBinding.image01)
        itemBinding.title.text = info.name
        // Both factors are scaled by 100.0. For example, currentPrice 5000 and subsidyRate 10 give
        // 50.0 × 10 / 100.0 = 5.0, which is shown as "补贴5.0元".
        val num =(info.currentPrice  / 100.0 * info.pinInfo.subsidyRate/100.0)
        itemBinding.content.text = "补贴"+num + "元"
    }
}
