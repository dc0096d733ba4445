/*
 * Immutable record of two integer counts and two integer estimated incomes.
 */
package com.st.tc.bean.tb

data class Profit02Info(
    val clickNum: Int,
    val finalEstimatedIncome: Int,
    val paymentEstimatedIncome: Int,
    val paymentNum: Int
)
