/*
 * Ten immutable values compared field by field; createTime is a String, unlike the Long in
 * BoxInfo.
 */
package com.st.tc.bean

data class Box1Info(
    val amount: Int,
    val createTime: String,
    val id: Int,
    val level: Int,
    val name: String,
    val remark: String,
    val sort: Int,
    val status: Int,
    val todayConsume: Int,
    val type: Int
)
