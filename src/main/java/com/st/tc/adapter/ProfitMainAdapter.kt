/*
 * Fills one profit row from a RecordProfit with the image URL (through the binding's url
 * variable), the title, the shop name, a status label, three amount cells and the payment time.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.tb.RecordProfit
import com.st.tc.databinding.ItemProfitMainBinding

class ProfitMainAdapter(dataList: ArrayList<RecordProfit>, var layout: Int) : StRecyclerAdapter<RecordProfit, ItemProfitMainBinding>(dataList, layout) {
    override fun onBind(itemBinding: ItemProfitMainBinding, info: RecordProfit, position: Int) {
        itemBinding.setUrl(info.item_img)
        itemBinding.name.text = info.item_title
        itemBinding.other.text = "店铺名称: ${info.seller_shop_title}"
        // Only status codes 3, 12, 13 and 14 set a label; any other code sets no text here.
        when (info.tk_status) {
            3 -> itemBinding.payType.text = "已结算"
            12 -> itemBinding.payType.text = "已付款"
            13 -> itemBinding.payType.text = "订单失效"
            14 -> itemBinding.payType.text = "确认收货"
        }
        // Each cell puts its caption and value on two lines, and values are shown as received,
        // with no scaling.
        itemBinding.text01.text = "付款金额\n${info.alipay_total_price}"
        itemBinding.text02.text = "付款预估收入\n${info.pub_share_pre_fee}"
        itemBinding.text03.text = "提成\n${info.total_commission_fee}"

        itemBinding.time.text = "付款时间: ${info.tk_create_time}"
    }
}
