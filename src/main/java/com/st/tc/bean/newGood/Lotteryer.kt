/*
 * Immutable data holder whose nested entries are held in lotteryerList as LotteryerX values.
 */
package com.st.tc.bean.newGood

/**
 * lotteryTimes is typed Any, so callers must cast it before use.
 */
data class Lotteryer(
    val alias: String,
    val countdown: Int,
    val createTime: Long,
    val currentNum: Int,
    val id: Int,
    val isOpen: Int,
    val lotteryRate: Int,
    val lotteryTimes: Any,
    val lotteryerList: List<LotteryerX>,
    val timeIntervals: List<String>
)
