/*
 * One sort entry: a column name and its asc flag.
 */
package com.st.tc.bean.aNew

data class AccountPageOrder(
    val asc: Boolean,
    val column: String
)
