/*
 * Pairs a column name with an ascending flag; compared by value.
 */
package com.st.tc.bean.yc

data class EachRewardOrder(
    val asc: Boolean,
    val column: String
)
