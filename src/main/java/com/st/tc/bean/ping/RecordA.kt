/*
 * Immutable record of five Int fields, a String title and a Long createTime.
 */
package com.st.tc.bean.ping

data class RecordA(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val isIncome: Int,
    val title: String,
    val type: Int,
    val userId: Int
)
