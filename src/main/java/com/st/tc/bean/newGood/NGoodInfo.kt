/*
 * Immutable holder pairing a RecordSt list in records with the counters current, pages, size and
 * total.
 */
package com.st.tc.bean.newGood

/**
 * countId, maxLimit and orders elements are typed Any, so callers must cast them before use.
 */
data class NGoodInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordSt>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
