/*
 * Holds one page of results: the records and orders lists plus paging counters such as current,
 * size, pages and total.
 */
package com.st.tc.bean

data class StoreListInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<OrderS>,
    val pages: Int,
    val records: List<RecordS>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
