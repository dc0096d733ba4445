/*
 * Pairs a column name with an asc flag; GetPayChannelInfo keeps a list of these.
 */
package com.st.tc.bean.aNew

data class GetPayChannelOrder(
    val asc: Boolean,
    val column: String
)
