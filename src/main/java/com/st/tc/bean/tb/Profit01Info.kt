/*
 * Immutable record of three integer incomes: current month, previous month and total.
 */
package com.st.tc.bean.tb

data class Profit01Info(
    val currentMonthIncome: Int,
    val preMonthIncome: Int,
    val totalIncome: Int
)
