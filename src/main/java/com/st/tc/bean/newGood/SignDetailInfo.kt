/*
 * Read-only sign-in summary with monthly counts and a list of Week entries.
 */
package com.st.tc.bean.newGood

data class SignDetailInfo(
    val keepDays: Int, //连续签到天数
    val total: Int, //总签到次数
    val nextDayActivityNum: Int,
    val monthSignNum:Int,
    val monthNoSignNum:Int,
    val weekList: List<Week>
)
