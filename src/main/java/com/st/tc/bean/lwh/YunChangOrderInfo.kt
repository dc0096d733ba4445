/*
 * Holds one page of YunChangOrderRecord entries together with its paging counts: current page,
 * page size, page count and total.
 */
package com.st.tc.bean.lwh

data class YunChangOrderInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<YunChangOrderRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
