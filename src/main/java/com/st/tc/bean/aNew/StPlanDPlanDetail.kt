package com.st.tc.bean.aNew

/**
 * Amounts, fees, flags and timestamps are all plain Int fields, so a timestamp past the Int range
 * cannot be held; status, type and isComplete carry codes with no meaning fixed here.
 */
data class StPlanDPlanDetail(
    val amount: Int,
    val areaName: String,
    val channelId: Int,
    val cityId: Int,
    val createTime: String,
    val creditId: Int,
    val failReason: String,
    val formatDate: Int,
    val groupNum: Int,
    val handlingFee: Int,
    val id: Int,
    val isComplete: Int,
    val planId: Int,
    val planTimestamp: Int,
    val redoNum: Int,
    val status: Int,
    val type: Int,
    val userId: Int
)
