/*
 * Immutable cash-out value; merchant is typed Any, so readers must cast it.
 */
package com.st.tc.bean

data class CashOutInfo(
    val cardInt: Long,
    val channelId: Int,
    val index: Int,
    val merchant: Any,
    val outAmount: Int,
    val uid: Int,
    val url: String
) {
}
