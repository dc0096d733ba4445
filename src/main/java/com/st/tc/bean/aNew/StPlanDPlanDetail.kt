package com.st.tc.bean.aNew

/**
 * Amounts, fees and flags are plain Int fields and planTimestamp a Long of milliseconds; status,
 * type and isComplete carry codes with no meaning fixed here.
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
    val planTimestamp: Long,
    val redoNum: Int,
    val status: Int,
    val type: Int,
    val userId: Int
)
