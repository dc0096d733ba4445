/*
 * Holds one task record as immutable values: plain amounts and counts, plus a nested
 * StSeeTaskCardCredit and a list of StSeeTaskDateDetail entries.
 */
package com.st.tc.bean.aNew

/**
 * Every property is non-null and read-only.
 */
data class StSeeTaskInfo(
    val amount: Int,
    val cardCredit: StSeeTaskCardCredit,
    val channelCode: String,
    val channelName: String,
    val cityId: Int,
    val completeAmount: Int,
    val completeRepayNum: Int,
    val consumeFee: Int,
    val createTime: Long,
    val dateDetails: List<StSeeTaskDateDetail>,
    val dateInfo: String,
    val id: Int,
    val repayCountName: String,
    val repayFee: Int,
    val repayNum: Int,
    val status: Int,
    val surplusRepayNum: Int,
    val turnAmount: Int
)
