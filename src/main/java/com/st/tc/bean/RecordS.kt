/*
 * Immutable record with amount, title, type; isIncome is Int, not Boolean.
 */
package com.st.tc.bean

data class RecordS(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val isIncome: Int,
    val sourceId: Int,
    val title: String,
    val type: Int,
    val userId: Int
)
