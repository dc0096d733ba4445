/*
 * Carries one lottery win entry: prize, amount, turntable, user, send flag and creation time.
 */
package com.st.tc.bean

data class WinListInfo(
    val activityNum: Int,
    val createTime: Long,
    val id: Int,
    val isSend: Int,
    val lotteryAmount: Int,
    val lotteryId: Int,
    val lotteryName: String,
    val lotteryType: Int,
    val remark: String,
    val turntableId: Int,
    val userId: Int
)
