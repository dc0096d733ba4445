/*
 * Holds one record's title, image, url and integer flags, with an untyped createTime.
 */
package com.st.tc.bean.newGood

data class NewBInfo(
    val createTime: Any,
    val id: Int,
    val image: String,
    val isDel: Int,
    val merchantId: Int,
    val sort: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val url: String
)
