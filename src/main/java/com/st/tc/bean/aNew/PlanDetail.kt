package com.st.tc.bean.aNew

import java.io.Serializable

/**
 * 计划详情
 */

data class PlanDetail(
    val amount: Int,
    val areaName: String,
    val formatDate: Int,
    val groupNum: Int,
    val handlingFee: Int,
    val planTimestamp: Long,
    val type: Int
) : Serializable
