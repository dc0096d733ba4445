/*
 * Immutable record of amount, ids, status and time; hideName accepts any type.
 */
package com.st.tc.bean

data class RecordLx(
    val amount: Int,
    val createTime: Long,
    val hideName: Any,
    val id: Int,
    val orderId: Int,
    val status: Int,
    val userId: Int
)
