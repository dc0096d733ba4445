/*
 * Immutable except for reduceCountDown, the only var, which can be updated in place after
 * construction.
 */
package com.st.tc.bean.ping

/**
 * Changing reduceCountDown alters equals and hashCode, since it is a constructor property.
 */
data class RecordY(
    val alias: String,
    val countdown: Long,
    val createTime: Long,
    val currentNum: Int,
    val currentPrice: Int,
    val id: Int,
    val launchStatus: Int,
    val name: String,
    val orderNo: String,
    val originalPrice: Int,
    val picture: String,
    val productId: Int,
    var reduceCountDown: Long,
    val successNum: Int,
    val currentSuccessNum: Int,
    val limitNum: Int,
    val timeIntervals: List<String>
)
