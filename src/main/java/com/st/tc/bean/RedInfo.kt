/*
 * An immutable data class that groups paging counters with lists of RecordRed and OrderRed values.
 */
package com.st.tc.bean

data class RedInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<OrderRed>,
    val pages: Int,
    val records: List<RecordRed>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
