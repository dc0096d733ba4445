/*
 * Holds one page of reward records, together with its paging counts, sort orders and query flags.
 */
package com.st.tc.bean.yc

data class EachRewardInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<EachRewardOrder>,
    val pages: Int,
    val records: List<EachRewardRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
