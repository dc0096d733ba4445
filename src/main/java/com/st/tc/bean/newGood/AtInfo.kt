/*
 * Holds a list of RecordR records alongside page counters and flags.
 */
package com.st.tc.bean.newGood

/**
 * countId, maxLimit and the orders entries are typed Any, so readers must cast them.
 */
data class AtInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordR>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
