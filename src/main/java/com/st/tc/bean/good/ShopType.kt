/*
 * Immutable value holder whose generated equals compares all six fields, including image.
 */
package com.st.tc.bean.good

data class ShopType(
    val createTime: Any,
    val id: Int,
    val image: String,
    val name: String,
    val parentId: Int,
    val sort: Int
)
