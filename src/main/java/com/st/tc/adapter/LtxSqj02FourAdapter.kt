/*
 * Shows order records as rows, with status text and the visibility of the cancel and pay buttons
 * chosen from orderStatus. Taps on those buttons are passed back through the two callback fields,
 * which the owning screen sets to receive the tapped row's position.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.lwh.YunChangOrderRecord
import com.st.tc.databinding.ItemLtxSqjFourBinding
import com.st.tc.util.TimeUtil
import java.util.ArrayList

/**
@param dataList 适配器数据
@param layout 适配器item布局
 */
class LtxSqj02FourAdapter(dataList: ArrayList<YunChangOrderRecord>, var layout : Int) :
    StRecyclerAdapter<YunChangOrderRecord, ItemLtxSqjFourBinding>(dataList, layout) {
    /**
     * Called with the row position when pay is tapped on an order whose status is 0; does nothing
     * until the owner replaces it.
     */
    var stClick : (Int)->Unit = {}

    /**
     * Called with the row position when cancel is tapped; does nothing until the owner replaces
     * it.
     */
    var stCancelClick : (Int)->Unit = {}

    /**
     * Fills the row's texts from the record, then sets status-dependent views and the click
     * handler. The handler captures this bind's position and info.
     */
    override fun onBind(itemBinding: ItemLtxSqjFourBinding, info: YunChangOrderRecord, position: Int) {
        itemBinding.st01.text = info.productName
        itemBinding.st02.text = "订单号: "+info.orderNo
        itemBinding.stFuck.text = "快递单号: "+ info.shipmentNo
        itemBinding.st03.text = TimeUtil.timeDate02(info.createTime.toString())
        //0-待付款  1-待发货  2已发货 3-已完成
        when (info.orderStatus) {
            // Only status 0 shows both buttons, and 1, 2 and 3 hide them. A status outside 0 to 3
            // matches no branch, so st04 and both buttons are left untouched here.
            0 -> {
                itemBinding.toCancel.visibility = View.VISIBLE //取消订单
                itemBinding.toPay.visibility = View.VISIBLE //前往付款
                itemBinding.st04.text = "待付款"
            }
            1 -> {
                itemBinding.st04.text = "待发货"
                itemBinding.toCancel.visibility = View.GONE
                itemBinding.toPay.visibility = View.GONE
            }
            2 -> {
                itemBinding.st04.text = "已发货"
                itemBinding.toCancel.visibility = View.GONE
                itemBinding.toPay.visibility = View.GONE
            }
            3 -> {
                itemBinding.toCancel.visibility = View.GONE
                itemBinding.st04.text = "已完成"
                itemBinding.toPay.visibility = View.GONE
            }
        }

        // One handler serves both views and tells them apart by comparing the clicked view. Pay is
        // forwarded only while the bound order is still status 0, while cancel is forwarded with
        // no status check.
        setOnClickListener(itemBinding.toPay, itemBinding.toCancel){
            when(it){
                itemBinding.toPay->{
                    if (info.orderStatus == 0){
                        stClick(position)
                    }
                }
                itemBinding.toCancel->{
                    stCancelClick(position)
                }
            }
        }
    }
}
