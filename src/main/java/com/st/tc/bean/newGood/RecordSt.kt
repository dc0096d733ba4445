/*
 * Data holder in which only countdown and timeIntervals are var and can be reassigned after
 * construction.
 */
package com.st.tc.bean.newGood

data class RecordSt(
    val alias: String,
    var countdown: Long,
    val currentNum: Int,
    val isLotteryTime: Int,
    val limitNum: Int,
    val currentPrice: Int,
    val id: Int,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    var timeIntervals: List<String>
)
