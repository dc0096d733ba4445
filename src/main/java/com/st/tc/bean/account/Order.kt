/*
 * Pairs a column name with an asc flag; NewAccountListInfo keeps a list of these.
 */
package com.st.tc.bean.account

data class Order(
    val asc: Boolean,
    val column: String
)
