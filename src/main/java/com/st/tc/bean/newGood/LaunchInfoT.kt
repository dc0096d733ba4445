/*
 * Holds counters, start, end and creation times kept as String, and a list of LotteryerB entries.
 */
package com.st.tc.bean.newGood

data class LaunchInfoT(
    val countdown: Int,
    val createTime: String,
    val currentNum: Int,
    val endTime: String,
    val id: Int,
    val isOpen: Int,
    val lotteryerList: List<LotteryerB>,
    val startTime: String
)
