/*
 * Same eight fields as TodayTask, but a distinct type, so instances never compare equal.
 */
package com.st.tc.bean.lwh

data class TourTaskDto(
    val avatar: String,
    val completed: Int,
    val currentTaskId: Int,
    val isShow: Int,
    val lave: Int,
    val status: Int,
    val todayReturn: Int,
    val totalTaskNum: Int
)
