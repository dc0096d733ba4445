/*
 * Immutable integer income totals for today, yesterday, this month and overall.
 */
package com.st.tc.bean.aNew

data class IncomeInfo(
    val monthIncome: Int,
    val todayIncome: Int,
    val totalIncome: Int,
    val yesterdayIncome: Int
)
