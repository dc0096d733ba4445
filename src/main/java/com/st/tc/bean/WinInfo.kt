/*
 * Holds one page of win records with their sort orders and the paging figures: current page, page
 * size, total and page count.
 */
package com.st.tc.bean

data class WinInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<OrderWin>,
    val pages: Int,
    val records: List<RecordWin>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
