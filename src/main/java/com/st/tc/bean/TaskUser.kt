/*
 * Data class linking a user to a task, with avatar and hidden name.
 */
package com.st.tc.bean

data class TaskUser(
    val avatar: String,
    val createTime: Long,
    val hideName: String,
    val id: Int,
    val possibleAmount: Int,
    val taskId: Int,
    val userId: Int
)
