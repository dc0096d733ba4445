/*
 * Type entry whose mutable isClick flag defaults to false and counts in equality.
 */
package com.st.tc.bean.lwh

data class YunChangTypeInfo(
    val createTime: String,
    val id: Int,
    val image: String,
    val name: String,
    val sort: Int,
    var isClick: Boolean = false
    )
