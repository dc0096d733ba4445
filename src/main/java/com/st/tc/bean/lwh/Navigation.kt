/*
 * Immutable entry holding icon, title, link URL, and integer jump and type codes.
 */
package com.st.tc.bean.lwh

data class Navigation(
    val icon: String,
    val jump: Int,
    val linkUrl: String,
    val title: String,
    val type: Int
)
