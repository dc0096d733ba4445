package com.st.tc.bean.tb

// 收益列表
data class ProfitListInfo(
    val countId: Any,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RecordProfit>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
