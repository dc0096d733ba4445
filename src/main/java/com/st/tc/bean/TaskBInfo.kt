/*
 * Data class holding box and record lists with a task token.
 */
package com.st.tc.bean

/**
 * Only todayInviteNum is var, so it can change after construction.
 */
data class TaskBInfo(
    val boxes: List<Boxe>,
    val records: List<RecordB>,
    val taskToken: Int,
    var todayInviteNum: Int
)
