/*
 * Ten immutable values; remark and status are typed Any, so readers must check their type before
 * use.
 */
package com.st.tc.bean

data class BoxInfo(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val inviteNum: Int,
    val level: Int,
    val name: String,
    val remark: Any,
    val sort: Int,
    val status: Any,
    val type: Int
)
