/*
 * Bundles a list of RecordLeft entries with paging counters and query flags in one immutable
 * value.
 */
package com.st.tc.bean

/**
 * countId, maxLimit and orders hold Any, so readers must cast them.
 */
data class PingLeftInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordLeft>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
