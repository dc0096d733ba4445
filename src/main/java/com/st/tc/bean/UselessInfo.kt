/*
 * Pairs a title and content with a mutable isClick flag that defaults to false.
 */
package com.st.tc.bean

data class UselessInfo(
    val title: String,
    val content: String,
    var isClick: Boolean = false,
)
