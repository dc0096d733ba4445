/*
 * One profit record, the element type of ProfitListInfo.records, holding data only.
 */
package com.st.tc.bean.tb

/**
 * Amounts and rates are Strings, and most times are too, while createTime is a Long and
 * tk_earning_time is Any, so callers must parse them before doing arithmetic or comparisons.
 */
data class RecordProfit(
    val alimama_share_fee: String,
    val alipay_total_price: String,
    val click_time: String,
    val createTime: Long,
    val id: Int,
    val item_id: Long,
    val item_img: String,
    val item_num: Int,
    val item_price: String,
    val item_title: String,
    val pub_share_fee: String,
    val pub_share_pre_fee: String,
    val refund_tag: Int,
    val seller_shop_title: String,
    val specialId: Long,
    val tk_create_time: String,
    val tk_earning_time: Any,
    val tk_status: Int,
    val total_commission_fee: String,
    val total_commission_rate: String,
    val trade_parent_id: String
)
