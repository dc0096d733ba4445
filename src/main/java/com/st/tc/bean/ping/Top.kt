/*
 * Immutable value where only avatar and hideName may be null; the other three fields are required.
 */
package com.st.tc.bean.ping

data class Top(
    val amount: Int,
    val avatar: String?,
    val hideName: String?,
    val hidePhone: String,
    val isRanking: Int
)
