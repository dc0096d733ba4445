/*
 * Immutable record of eight non-null properties; equals, hashCode and copy use all eight.
 */
package com.st.tc.bean.lwh

data class TodayTask(
    val avatar: String,
    val completed: Int,
    val currentTaskId: Int,
    val isShow: Int,
    val lave: Int,
    val status: Int,
    val todayReturn: Int,
    val totalTaskNum: Int
)
