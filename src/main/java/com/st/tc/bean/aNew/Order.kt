/*
 * Pairs a column name with an asc direction flag.
 */
package com.st.tc.bean.aNew

data class Order(
    val asc: Boolean,
    val column: String
)
