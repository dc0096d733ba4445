/*
 * Holds one product's counts, prices, points and ids as an immutable value; data-class equality
 * compares every field, including the skus list.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serializable: Java serialization also needs the runtime skus list to be serializable.
 */
data class ProductX(
        val count: Int,
        val currentPrice: Int,
        val isLaunch: Int,
        val merchantId: Int,
        val points: Int,
        val productId: Int,
        val productIntroduce: String,
        val productItemId: Int,
        val productName: String,
        val productPicture: String,
        val shippingFee: Int,
        val skus: List<String>
): Serializable
