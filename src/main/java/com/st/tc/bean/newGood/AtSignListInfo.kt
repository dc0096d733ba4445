/*
 * Immutable value holder of seven fields, where createTime is the only Long.
 */
package com.st.tc.bean.newGood

data class AtSignListInfo(
    val activityNum: Int,
    val createTime: Long,
    val formatDate: Int,
    val id: Int,
    val keepDays: Int,
    val status: Int,
    val userId: Int
)
