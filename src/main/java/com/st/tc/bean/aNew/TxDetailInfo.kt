/*
 * Groups two integers and three strings as read-only, non-null values.
 */
package com.st.tc.bean.aNew

data class TxDetailInfo(
    val balance: Int,
    val cardInfo: String,
    val fee: Int,
    val timeInfo: String,
    val zfbInfo: String
)
