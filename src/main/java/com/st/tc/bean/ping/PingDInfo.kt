/*
 * Immutable holder of a RecordA list with integer paging fields and several untyped Any values.
 */
package com.st.tc.bean.ping

data class PingDInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordA>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
