/*
 * Has the same page shape as OliOrderInfo but holds RecordSearch entries, and types countId,
 * maxLimit and orders as Any.
 */
package com.st.tc.bean.sx

data class OliSearchInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordSearch>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
