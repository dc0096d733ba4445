/*
 * Pairs a column name with a Boolean asc flag, both stored unchecked.
 */
package com.st.tc.bean.aNew

data class StPlanDOrder(
    val asc: Boolean,
    val column: String
)
