/*
 * Immutable member record; phone, hidePhone, realName and id are nullable, while the other fields
 * are declared non-null.
 */
package com.st.tc.bean.aNew

data class GuErFriendRecord(
    val amount: Int,
    val hasPerm: Int,
    val avatar: String,
    val levelName: String,
    val createTime: Long,
    val phone: Long?,
    val hidePhone: String?,
    val realName: String?,
    val id: Int?,
    val teamNum: Int
)
