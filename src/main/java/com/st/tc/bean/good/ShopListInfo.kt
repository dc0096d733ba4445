/*
 * Holds one page of Record entries with its paging counters; implementing Serializable allows Java
 * serialization when every field value also supports it.
 */
package com.st.tc.bean.good

import java.io.Serializable

data class ShopListInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) : Serializable
