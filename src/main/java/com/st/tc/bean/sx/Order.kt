/*
 * Pairs a column name with its asc flag, one per entry in OliOrderInfo.orders.
 */
package com.st.tc.bean.sx

data class Order(
    val asc: Boolean,
    val column: String
)
