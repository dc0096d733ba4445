/*
 * Describes one winner for display; generateTime is typed Any, accepting any non-null value.
 */
package com.st.tc.bean

data class Winner(
    val avatar: String,
    val generateTime: Any,
    val hideName: String,
    val lotteryTime: Long,
    val productName: String
)
