/*
 * Holds one order record as an immutable value: buyer, product, payment, shipping and status
 * fields, with createTime and payTime stored as Long numbers.
 */
package com.st.tc.bean.lwh

/**
 * The generated equals, hashCode and copy cover all twenty properties, and remark and tradeNo
 * accept any non-null value.
 */
data class ThRecord(
    val createTime: Long,
    val id: Int,
    val orderNo: String,
    val address: String,
    val realName:String,
    val orderStatus: Int,
    val outTradeNo: String,
    val payChannel: Int,
    val payTime: Long,
    val productCount: Int,
    val productId: Int,
    val productIntroduce: String,
    val productName: String,
    val productPicture: String,
    val remark: Any,
    val shipmentNo: String,
    val shippingFee: Int,
    val totalStockNum: Int,
    val tradeNo: Any,
    val userId: Int
)
