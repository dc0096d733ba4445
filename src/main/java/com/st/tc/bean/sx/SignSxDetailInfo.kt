/*
 * Combines integer sign-in counters with a non-null weekList of Week items.
 */
package com.st.tc.bean.sx

data class SignSxDetailInfo(
    val keepDays: Int,
    val monthNoSignNum: Int,
    val monthSignNum: Int,
    val nextDayActivityNum: Int,
    val total: Int,
    val weekList: List<Week>
)
