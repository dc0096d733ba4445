/*
 * Wraps one page of RecordT results with paging counters, Order list and query flags, all
 * read-only.
 */
package com.st.tc.bean.newGood

data class ScoreInfo(
    val countId: String,
    val current: Int, //当前
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int, //分页数
    val records: List<RecordT>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int //总数
)
