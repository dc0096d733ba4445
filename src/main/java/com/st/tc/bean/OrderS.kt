/*
 * Holds asc and column like Order and OrderRed, but equals only another OrderS.
 */
package com.st.tc.bean

data class OrderS(
    val asc: Boolean,
    val column: String
)
