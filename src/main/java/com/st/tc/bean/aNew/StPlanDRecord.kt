/*
 * Immutable holder for one plan record: its amounts, repayment counts, fees, status, channel and
 * creation time, with a list of per-date details.
 */
package com.st.tc.bean.aNew

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the
 * dateDetails list.
 */
data class StPlanDRecord(
    val amount: Int,
    val channelName: String,
    val channelCode: String,
    val cityId: Int,
    val completeAmount: Int,
    val completeRepayNum: Int,
    val consumeFee: Int,
    val createTime: String,
    val dateDetails: List<StPlanDDateDetail>,
    val dateInfo: String,
    val id: Int,
    val repayCountName: String,
    val repayFee: Int,
    val repayNum: Int,
    val status: Int,
    val surplusRepayNum: Int,
    val turnAmount: Int
)
