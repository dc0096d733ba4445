/*
 * Immutable channel record with fee, price-limit, status and sort fields.
 */
package com.st.tc.bean.aNew

/**
 * enterStatus and signStatus are typed Any, so callers must check their runtime type before use.
 */
data class StChannelInfo(
    val code: String,
    val consumeFee: Int,
    val createTime: Long,
    val dealTime: String,
    val enterStatus: Any,
    val hostId: Int,
    val id: Int,
    val info: String,
    val isPrefer: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val name: String,
    val remark: String,
    val repayFee: Int,
    val signStatus: Any,
    val sort: Int,
    val status: Int,
    val type: Int
)
