/*
 * Holds one sort rule: a column name and whether its order is ascending.
 */
package com.st.tc.bean.lwh

data class YunChangOrder(
    val asc: Boolean,
    val column: String
)
