/*
 * Holds one record as immutable values: times stay Strings, and flags such as isPrefer stay Int.
 */
package com.st.tc.bean.aNew

/**
 * The generated equals compares every property, not only id.
 */
data class NewChannelStRecord(
    val code: String,
    val consumeFee: Int,
    val createTime: String,
    val enterStatus: Int,
    val signStatus: Int,
    val dealTime: String,
    val hostId: Int,
    val id: Int,
    val info: String,
    val isPrefer: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val name: String,
    val remark: String,
    val repayFee: Int,
    val sort: Int,
    val status: Int,
    val type: Int
)
