/*
 * Holds one page of AccountPageRecord entries with paging counters and AccountPageOrder sort
 * entries; every field is read-only.
 */
package com.st.tc.bean.aNew

data class AccountPageInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<AccountPageOrder>,
    val pages: Int,
    val records: List<AccountPageRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
