/*
 * Immutable article record; equality, hashing and copy compare all nine constructor fields.
 */
package com.st.tc.bean.lwh

/**
 * content and picture are typed Any, so any value type is accepted.
 */
data class Article(
        val author: String,
        val content: Any,
        val createTime: Long,
        val id: Int,
        val isOpen: Int,
        val picture: Any,
        val sort: Int,
        val title: String,
        val type: Int
)
