/*
 * Immutable record of eight scalar fields and three lists; generated equals compares the lists by
 * their contents.
 */
package com.st.tc.bean

data class LaunchInfo(
    val alias: String,
    val countdown: Int,
    val createTime: String,
    val currentNum: Int,
    val id: Int,
    val isOpen: Int,
    val limitNum: Int,
    val lotteryRate: Int,
    val lotteryTimes: List<LotteryTime>,
    val lotteryerList: List<Lotteryer>,
    val timeIntervals: List<String>
)
