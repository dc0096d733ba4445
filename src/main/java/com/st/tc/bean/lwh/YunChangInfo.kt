/*
 * Immutable record of four non-null fields, compared by value.
 */
package com.st.tc.bean.lwh

data class YunChangInfo(
    val avatar: String,
    val id: Int,
    val levelName: String,
    val realName: String
)
