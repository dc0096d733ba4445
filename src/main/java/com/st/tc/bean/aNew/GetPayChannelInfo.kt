/*
 * Holds one page of pay channel records with their paging fields: current page, size, total, pages
 * and sort orders.
 */
package com.st.tc.bean.aNew

data class GetPayChannelInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<GetPayChannelOrder>,
    val pages: Int,
    val records: List<GetPayChannelRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
