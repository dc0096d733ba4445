/*
 * Wraps one page of results: records holds the RecordX entries, while current, size, pages and
 * total describe the paging.
 */
package com.st.tc.bean.good

data class   OrderInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordX>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
