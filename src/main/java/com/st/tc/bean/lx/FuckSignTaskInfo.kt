/*
 * Immutable task entry where id, pointsNum, status and isVip are integers and the other fields are
 * strings.
 */
package com.st.tc.bean.lx

data class FuckSignTaskInfo(
    val content: String,
    val createTime: String,
    val id: Int,
    val isVip: Int,
    val name: String,
    val pointsNum: Int,
    val status: Int
)
