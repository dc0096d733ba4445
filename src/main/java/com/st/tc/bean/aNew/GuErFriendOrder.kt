/*
 * Immutable sort entry: a column name and whether it sorts ascending.
 */
package com.st.tc.bean.aNew

data class GuErFriendOrder(
    val asc: Boolean,
    val column: String
)
