/*
 * Carries one plan-detail record as read-only values, with value-based equals, hashCode and copy
 * generated because it is a data class.
 */
package com.st.tc.bean.aNew

/**
 * failReason is the only property here that may be null.
 */
data class StSeeTaskPlanDetail(
    val amount: Int,
    val areaName: String,
    val channelId: Int,
    val cityId: Int,
    val createTime: Long,
    val creditId: Int,
    val failReason: String?,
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
