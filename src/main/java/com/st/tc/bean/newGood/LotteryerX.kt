/*
 * Element type of Lotteryer.lotteryerList, where lotteryTime is a Long, unlike LotteryerB's Int.
 */
package com.st.tc.bean.newGood

data class LotteryerX(
    val avatar: String,
    val lotteryTime: Long,
    val realName: String
)
