/*
 * Immutable record of nine fields; equals, hashCode and copy use all nine.
 */
package com.st.tc.bean.lwh

data class YunChangGoodInfo(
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
