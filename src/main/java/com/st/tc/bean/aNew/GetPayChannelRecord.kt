/*
 * Describes one pay channel with its fees, price bounds, status codes and sort value.
 */
package com.st.tc.bean.aNew

/**
 * isCheckbox is the only var and defaults to false, so callers can leave it out and set it later.
 */
data class GetPayChannelRecord(
    val code: String,
    val consumeFee: Int,
    val createTime: String,
    val dealFee: Int,
    val dealTime: String,
    val enterStatus: Int,
    val hostId: Int,
    val id: Int,
    val info: String,
    val isPrefer: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val name: String,
    val remark: String,
    val signStatus: Int,
    val sort: Int,
    val status: Int,
    val type: Int,
    var isCheckbox: Boolean = false
)
