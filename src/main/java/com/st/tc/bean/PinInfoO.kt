/*
 * Mirrors PinInfoLeft's fields, but currentNum, isQueue and queueUsers are typed Any, accepting
 * any value.
 */
package com.st.tc.bean

data class PinInfoO(
    val createTime: Long,
    val currentNum: Any,
    val id: Int,
    val isQueue: Any,
    val limitNum: Int,
    val queueUsers: Any,
    val subsidyRate: Int,
    val winNum: Int
)
