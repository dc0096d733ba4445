/*
 * Immutable value of two Int fields, a String and a Long.
 */
package com.st.tc.bean.ping

data class PingPic1(
    val isLaunchWinner: Int,
    val orderId: Int,
    val productAlias: String,
    val second: Long
)
