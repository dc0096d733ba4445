/*
 * Same property names as BoxInfo, but here sort is typed Any while status is Int.
 */
package com.st.tc.bean

data class Boxe(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val inviteNum: Int,
    val level: Int,
    val name: String,
    val remark: Any,
    val sort: Any,
    val status: Int,
    val type: Int
)
