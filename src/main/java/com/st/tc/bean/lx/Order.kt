/*
 * Pairs a column name with a Boolean asc flag, and data-class equality compares both fields.
 */
package com.st.tc.bean.lx

data class Order(
    val asc: Boolean,
    val column: String
)
