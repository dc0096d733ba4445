/*
 * Immutable nine-field record; the data class generates equals, hashCode, copy and component
 * functions.
 */
package com.st.tc.bean

data class InstY(
    val area: String,
    val atSec: Int,
    val inAmount: Int,
    val instId: Int,
    val merchantName: String,
    val oi: Int,
    val ok: Int,
    val outAmount: Int,
    val ymd: Int
)
