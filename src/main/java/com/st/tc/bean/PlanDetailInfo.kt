/*
 * Holds one plan's detail record as a value object: bank, card number, many Int fields and a list
 * of PlanX entries.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Java serialization also writes bank, plans and ymds, so the objects they hold at runtime must be
 * serializable as well.
 */
data class PlanDetailInfo(
    val bank: Bank,
    val cancel: Int,
    val cardNo: String,
    val channelNames: String,
    val channelType: Int,
    val ctime: Int,
    val dayTimes: Int,
    val id: Int,
    val inAll: Int,
    val inDid: Int,
    val inTimesAll: Int,
    val modeInTimes: Int,
    val ok: Int,
    val oneBaseFee: Int,
    val outAll: Int,
    val outDid: Int,
    val outTimesAll: Int,
    val planAll: Int,
    val planDid: Int,
    val planType: Int,
    val plans: List<PlanX>,
    val predictDebt: Int,
    val predictMoney: Int,
    val redo: Int,
    val uid: Int,
    val ymd1: Int,
    val ymd2: Int,
    val ymds: Any
):Serializable
