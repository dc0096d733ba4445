/*
 * Holds one pin record's counts, rates and creation time, with queueUsers as a mutable list.
 */
package com.st.tc.bean

data class PinInfoLeft(
    val createTime: Long,
    val currentNum: Int,
    val id: Int,
    val isQueue: Int,
    val limitNum: Int,
    val queueUsers: MutableList<QueueUser>,
    val subsidyRate: Int,
    val winNum: Int
)
