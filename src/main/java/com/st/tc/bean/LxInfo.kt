/*
 * Read-only holder for one page of RecordLx items, with paging values such as current, size, pages
 * and total.
 */
package com.st.tc.bean

data class LxInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordLx>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
