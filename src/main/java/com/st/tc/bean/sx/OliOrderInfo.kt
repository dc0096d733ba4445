/*
 * Holds one page of RecordOli entries alongside its paging counters (current, pages, size, total)
 * and the Order list it carries.
 */
package com.st.tc.bean.sx

data class OliOrderInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<RecordOli>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
