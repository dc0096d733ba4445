/*
 * Immutable data holder; hideName is typed Any, so it accepts any non-null value.
 */
package com.st.tc.bean.lwh

data class DingRecordRecord(
    val amount: Int,
    val createTime: Long,
    val hideName: Any,
    val id: Int,
    val isHandle: Int,
    val reward: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val userId: Int,
    val ymd: Int
)
