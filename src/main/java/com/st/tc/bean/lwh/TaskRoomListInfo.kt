package com.st.tc.bean.lwh

/**
 * 任务中心 列表
 */
data class TaskRoomListInfo(
    val list: List<TaskRoomInfo>,
    val tiro: Tiro?,
    val tourTaskDto: TourTaskDto?
)
