/*
 * Holds one order record as an immutable data class whose value-based equals, hashCode and copy
 * cover every constructor property.
 */
package com.st.tc.bean.sx

/**
 * Amounts, prices, litre and all times are kept as String and not parsed here; only couponId,
 * gunNo, id and userId are Int, and no property accepts null.
 */
data class RecordOli(
    val amountDiscounts: String,
    val amountGun: String,
    val amountPay: String,
    val amountSeviceCharge: String,
    val city: String,
    val county: String,
    val couponCode: String,
    val couponId: Int,
    val couponMoney: String,
    val createTime: String,
    val gasName: String,
    val gunNo: Int,
    val id: Int,
    val litre: String,
    val logo: String,
    val oilNo: String,
    val oilType: String,
    val orderId: String,
    val orderStatusName: String,
    val orderTime: String,
    val paySn: String,
    val payTime: String,
    val payType: String,
    val priceGun: String,
    val priceOfficial: String,
    val priceUnit: String,
    val province: String,
    val refundTime: String,
    val userId: Int
)
