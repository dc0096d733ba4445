/*
 * Immutable value of four integers with transferTime kept as an unparsed string.
 */
package com.st.tc.bean.ping

data class PingInfo(
    val current: Int,
    val total: Int,
    val yesterday: Int,
    val today: Int,
    val transferTime: String
)
