/*
 * Immutable three-field holder shaped like LotteryerX, except lotteryTime is Int rather than Long.
 */
package com.st.tc.bean.newGood

data class LotteryerB(
    val avatar: String,
    val lotteryTime: Int,
    val realName: String
)
