/*
 * Immutable item description carrying type id, sort order, picture and two separate stock counts.
 */
package com.st.tc.bean.lwh

data class YunChangThInfo(
    val createTime: String,
    val id: Int,
    val introduce: String,
    val myStockNum: Int,
    val name: String,
    val picture: String,
    val sort: Int,
    val stockNum: Int,
    val typeId: Int
)
