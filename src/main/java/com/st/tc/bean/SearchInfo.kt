/*
 * Holds one page of Record results with its paging numbers (current, size, pages, total) and count
 * flags.
 */
package com.st.tc.bean

data class SearchInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
