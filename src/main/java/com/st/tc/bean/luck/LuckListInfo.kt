/*
 * Same paged shape as ShopListInfo but carrying RecordQ entries; unlike it, this class does not
 * implement Serializable.
 */
package com.st.tc.bean.luck

data class LuckListInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordQ>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
