package com.st.tc.bean

import java.io.Serializable

/**
 * @Description 获取测算结果
 */
data class NewCalculateInfo(
    val allInTimes: Int,
    val allOutTimes: Int,
    val areaId: Int,
    val avgBaseFee: Int,
    val avgOut: Int,
    val baseFee: Int,
    val card: Card,
    val channelId: Int,
    val channelName: String,
    val channelCode: String,
    val cname: String,
    val creditId: Int,
    val dayTimes: Int,
    val debet: Int,
    val debitId: Int,
    val inAmountAll: Int,
    val predictMoney: Int,
    val maxOut: Int,
    val maxPlanOut: Int,
    val minOut: Int,
    val minPlanOut: Int,
    val modeId: Int,
    val outAmountAll: Int,
    val outTimes: Int,
    val pname: String,
    val task: Task,
    val vos: List<Vo>,
    val ymd1: Int,
    val ymd2: Int,
    val ymds: Any
):Serializable
