/*
 * Holds one page of RecordC results with its Order list and paging counters current, size, pages
 * and total.
 */
package com.st.tc.bean

data class ContributionInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<RecordC>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
