/*
 * Pairs a title String with an Int named Content in an immutable data class.
 */
package com.st.tc.bean

data class Amount1Info (
    val title: String,
    val Content: Int
)
