/*
 * One entry of NewAccountListInfo.records; every field is read-only, and isIncome is an Int, not a
 * Boolean.
 */
package com.st.tc.bean.account

data class RecordQ(
    val amount: Int,
    val createTime: String,
    val id: Int,
    val isIncome: Int,
    val title: String,
    val type: Int,
    val userId: Int
)
