/*
 * Immutable holder for DingRecordRecord items in records, with integer counters and boolean flags.
 */
package com.st.tc.bean.lwh

/**
 * countId, maxLimit and orders accept values of any type.
 */
data class DingRecordInfo(
        val countId: Any,
        val current: Int,
        val hitCount: Boolean,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: List<DingRecordRecord>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
)
