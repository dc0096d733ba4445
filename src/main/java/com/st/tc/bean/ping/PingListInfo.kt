/*
 * Immutable value holding lists of RecordY and Order entries alongside integer counters and
 * boolean flags; countId and maxLimit accept any non-null type.
 */
package com.st.tc.bean.ping

data class PingListInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<RecordY>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
