/*
 * Wraps a single Int, so equality and hashing depend only on it.
 */
package com.st.tc.bean.lwh

data class YunChangFeeInfo(
    val shippingFee: Int
)
