/*
 * Wraps one page of ThRecord entries in records, with counters for the current page, page size,
 * page count and total.
 */
package com.st.tc.bean.lwh

data class ThRecordInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<ThRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
