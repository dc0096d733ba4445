/*
 * Immutable value holder combining a Task, a NextTask, a TaskX list and Int fields.
 */
package com.st.tc.bean.newGood

data class NewTaskInfo(
    val allSize: Int,
    val nextTask: NextTask,
    val pid: Int,
    val size: Int,
    val task: Task,
    val tasks: List<TaskX>,
    val uid: Int,
    val ymd: Int,
    val ymdNext: Int,
    val ymdPre: Int
)
