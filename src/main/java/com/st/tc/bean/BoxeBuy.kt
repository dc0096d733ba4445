/*
 * Holds ten read-only values; as a data class, equality and copy work field by field.
 */
package com.st.tc.bean

data class BoxeBuy(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val level: Int,
    val name: String,
    val remark: Any,
    val sort: Int,
    val status: Int,
    val todayConsume: Int,
    val type: Int
)
