/*
 * Same fields as DingRecordRecord plus dayNums; here hideName must be a non-null String.
 */
package com.st.tc.bean.lwh

data class DingTop(
    val amount: Int,
    val createTime: Long,
    val dayNums: Int,
    val hideName: String,
    val id: Int,
    val isHandle: Int,
    val reward: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val userId: Int,
    val ymd: Int
)
