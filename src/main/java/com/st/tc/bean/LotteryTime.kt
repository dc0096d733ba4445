/*
 * Immutable holder of a product's start, end and creation times as strings, plus an integer
 * countdown.
 */
package com.st.tc.bean

data class LotteryTime(
    val  countdown: Int,
    val  createTime: String,
    val  endTime: String,
    val  id: Int,
    val  productId: Int,
    val  startTime: String
)
