/*
 * Immutable value holder for a calculation result: card and bank details, amounts, fees, consume
 * and repay counts, and per-date details.
 */
package com.st.tc.bean.aNew

import java.io.Serializable

/**
 * Java serialization of an instance also needs every DateDetail element to be serializable.
 */
data class StCalculateInfo(
    val amount: Int,
    val bankIcon: String,
    val bankName: String,
    val cardNo: String,
    val channelId: Int,
    val cityId: Int,
    val consumeCount: Int,
    val consumeFee: Int,
    val creditId: Int,
    val dateDetails: List<DateDetail>,
    val dates: String,
    val repayCount: Int,
    val repayFee: Int,
    val turnAmount: Int
):Serializable
