/*
 * Carries one product's price, points, picture and sku names, plus a mutable purchase count and
 * chosen sonId.
 */
package com.st.tc.bean

/**
 * sonId defaults to "0" until a choice is stored.
 */
data class Product(
    var count: Int,
    val currentPrice: Int,//当前销售价
    val isLaunch: Any,
    val merchantId: Int,
    val points: Int,
    val productId: Int,
    val productIntroduce: Any,
    val productItemId: Int,
    val productName: String,
    val productPicture: String,
    val shippingFee: Any,
    val skus: List<String>,
    var sonId: String ="0" ,//所选id
)
