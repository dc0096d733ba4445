/*
 * Immutable serializable record grouping one merchant's products with its shipping fee and its
 * amount, count and points totals.
 */
package com.st.tc.bean

import java.io.Serializable

data class Merchant(
    val merchantId: Int,
    val merchantName: String,
    val products: List<ProductX>,
    val shippingFee: Int,
    val totalAmount: Int,
    val totalCount: Int,
    val totalPoints: Int
):Serializable
