/*
 * Holds records, orders, Int counters and Boolean flags; nothing here checks that counts such as
 * total or pages match the records list.
 */
package com.st.tc.bean.aNew

data class StPlanDInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<StPlanDOrder>,
    val pages: Int,
    val records: List<StPlanDRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
