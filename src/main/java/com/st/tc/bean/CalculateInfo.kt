/*
 * Read-only data class of numbers, strings, lists and nested Cnaps, Mode and Plan values; since it
 * implements Serializable, Java serialization fails unless every object it holds, including
 * whatever merchants refers to, is serializable too.
 */
package com.st.tc.bean

import java.io.Serializable

data class CalculateInfo(
    val area: String,
    val cancel: Int,
    val cardId: Int,
    val cardNo: String,
    val change: Int,
    val channelId: Int,
    val cityId: String,
    val cnaps: Cnaps,
    val dayTimes: Int,
    val debt: Int,
    val feeId: Int,
    val index: Int,
    val merchants: Any,
    val minBaseRate: Double,
    val mode: Mode,
    val oiTimes: Int,
    val ok: Int,
    val payment: Int,
    val plans: List<Plan>,
    val predictDebt: Int,
    val predictMoney: Int,
    val uid: Int,
    val ymd1: Int,
    val ymd2: Int,
    val ymds: List<Int>
):Serializable
