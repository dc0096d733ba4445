/*
 * Immutable holder of an order's status, message and card-binding URL.
 */
package com.st.tc.bean.aNew

data class GetPayFinalInfo(
    val bindCardUrl: String,
    val msg: String,
    val orderNo: String,
    val status: Int
)
