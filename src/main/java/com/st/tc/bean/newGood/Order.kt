/*
 * Immutable pair of a String column and a Boolean asc flag.
 */
package com.st.tc.bean.newGood

data class Order(
    val asc: Boolean,
    val column: String
)
