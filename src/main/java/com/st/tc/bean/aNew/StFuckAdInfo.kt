/*
 * Immutable content record with title, author, picture, ordering, status and creation time.
 */
package com.st.tc.bean.aNew

data class StFuckAdInfo(
    val author: String,
    val content: String,
    val createTime: Long,
    val id: Int,
    val picture: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val type: Int
)
