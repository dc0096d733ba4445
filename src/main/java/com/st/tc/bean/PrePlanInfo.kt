/*
 * Immutable record of thirty-one values, including one nested TaskPre and a list of Int; as a data
 * class it compares, hashes and copies by all of them.
 */
package com.st.tc.bean

/**
 * card and vos accept any non-null type.
 */
data class PrePlanInfo(
    val allInTimes: Int,
    val allOutTimes: Int,
    val areaId: Int,
    val avgBaseFee: Int,
    val avgOut: Int,
    val baseFee: Int,
    val card: Any,
    val channelId: Int,
    val channelName: String,
    val cname: String,
    val creditId: Int,
    val dayTimes: Int,
    val debet: Int,
    val debetFloat: Int,
    val debitId: Int,
    val inAmountAll: Int,
    val maxOut: Int,
    val maxPlanOut: Int,
    val minOut: Int,
    val minPlanOut: Int,
    val modeId: Int,
    val outAmountAll: Int,
    val outTimes: Int,
    val payFloat: Int,
    val pname: String,
    val task: TaskPre,
    val uid: Int,
    val vos: Any,
    val ymd1: Int,
    val ymd2: Int,
    val ymds: List<Int>
)
