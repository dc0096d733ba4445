/*
 * Pairs a column name with a Boolean asc flag, and data-class equality compares both.
 */
package com.st.tc.bean

data class Order(
    val asc: Boolean,
    val column: String
)
