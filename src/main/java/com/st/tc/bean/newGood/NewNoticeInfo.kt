/*
 * Holds one notice, with createTime as a Long and content as any non-null value.
 */
package com.st.tc.bean.newGood

data class NewNoticeInfo(
    val author: String,
    val content: Any,
    val createTime: Long,
    val id: Int,
    val picture: String,
    val sort: Int,
    val title: String,
    val type: Int
)
