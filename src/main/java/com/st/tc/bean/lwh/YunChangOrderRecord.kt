/*
 * Describes one order with its numbers, status, payment, shipping, product and user fields.
 */
package com.st.tc.bean.lwh

/**
 * Fields typed Any take a value of any type, so callers must cast them before use; the data class
 * generates equals, hashCode and copy from all fields.
 */
data class YunChangOrderRecord(
    val address: Any,
    val createTime: Long,
    val id: Int,
    val orderNo: String,
    val orderStatus: Int,
    val outTradeNo: String,
    val payChannel: Int,
    val payTime: Long,
    val productCount: Int,
    val productId: Int,
    val productIntroduce: String,
    val productName: String,
    val productPicture: String,
    val realName: Any,
    val remark: Any,
    val shipmentNo: String,
    val shippingFee: Int,
    val totalStockNum: Int,
    val tradeNo: Any,
    val userId: Int
)
