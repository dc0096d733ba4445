/*
 * Immutable paged result holding one page of records, its paging counts and its sort orders.
 */
package com.st.tc.bean.aNew

data class GuErFriendInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<GuErFriendOrder>,
    val pages: Int,
    val records: List<GuErFriendRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
