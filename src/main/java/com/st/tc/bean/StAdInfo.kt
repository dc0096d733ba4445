/*
 * An ad's title, content, picture and author, plus sort, status and type codes.
 */
package com.st.tc.bean

data class StAdInfo(
    val author: String,
    val content: String,
    val createTime: String,
    val id: Int,
    val picture: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val type: Int
)
