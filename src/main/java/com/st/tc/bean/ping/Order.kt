/*
 * Pairs a column string with a boolean asc flag and holds no logic.
 */
package com.st.tc.bean.ping

data class Order(
    val asc: Boolean,
    val column: String
)
