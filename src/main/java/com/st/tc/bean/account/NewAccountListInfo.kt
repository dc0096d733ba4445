/*
 * Carries one page of RecordQ entries and its Order list, along with the Int and Boolean paging
 * fields around them.
 */
package com.st.tc.bean.account

data class NewAccountListInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<RecordQ>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
