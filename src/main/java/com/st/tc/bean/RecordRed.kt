/*
 * Record of amount, ids, status and type; only deadTime can be reassigned.
 */
package com.st.tc.bean

data class RecordRed(
    val amount: Int,
    val createTime: String,
    var deadTime: Long,
    val id: Int,
    val sourceId: Int,
    val status: Int,
    val type: Int,
    val userId: Int
)
