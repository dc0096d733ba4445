/*
 * Per-category account amounts with a nested IncomeInfo; createTime is a String here.
 */
package com.st.tc.bean.aNew

data class AmountStInfo(
    val balance: Int,
    val createTime: String,
    val id: Int,
    val incomeInfo: IncomeInfo,
    val platformAmount: Int,
    val points: Int,
    val promotionAmount: Int,
    val tbkAmount: Int
)
