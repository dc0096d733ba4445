/*
 * Holds a list of RecordLtxSm records together with Order entries, integer counters such as
 * current, pages, size and total, and Boolean flags; data-class equality compares every property,
 * lists included.
 */
package com.st.tc.bean.lx

data class LtxSm01Info(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<RecordLtxSm>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
