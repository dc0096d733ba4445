/*
 * Has the same two fields as Order, but as a distinct type it never equals an Order.
 */
package com.st.tc.bean

data class OrderRed(
    val asc: Boolean,
    val column: String
)
