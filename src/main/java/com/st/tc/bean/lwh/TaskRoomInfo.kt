package com.st.tc.bean.lwh

/**
 * 任务中心页面展示任务的每条item
 */
data class TaskRoomInfo(
    val baseDayNum: Int,
    val createTime: Long,
    val dayTaskNum: Int,
    val icon: String,
    val id: Int,
    val img: String,
    val maxTaskNum: Int,
    val doneDayNum: Int,
    val name: String,
    val points: Int,
    val reward: Int,
    val type: Int,
    val status: Int,
)
