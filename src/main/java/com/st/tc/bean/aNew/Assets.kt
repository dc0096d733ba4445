/*
 * Same fields as AmountStInfo, but createTime is a Long and incomeInfo is untyped Any.
 */
package com.st.tc.bean.aNew

data class Assets(
    val balance: Int,
    val createTime: Long,
    val id: Int,
    val incomeInfo: Any,
    val platformAmount: Int,
    val points: Int,
    val promotionAmount: Int,
    val tbkAmount: Int
)
