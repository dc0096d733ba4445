/*
 * Immutable holder of four integer consumption and income figures, with yearRate kept as text
 * rather than a number.
 */
package com.st.tc.bean.lx

data class ConsumeInfo(
    val consume: Int,
    val consumeExtra: Int,
    val todayIncome: Int,
    val totalIncome: Int,
    val yearRate: String
)
