/*
 * Immutable record of merchant, channel, amount, fee and status fields, marked Serializable for
 * Java object serialization.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * As a data class, its copy, equals and hashCode cover every constructor property.
 */
data class Inst(
    val area: String,
    val atSec: Int,
    val channelCode: String,
    val channelId: Int,
    val groupIdx: Int,
    val id: Int,
    val ids: Any,
    val idx: Int,
    val inAmount: Int,
    val merchantName: String,
    val merchantNo: String,
    val oi: Int,
    val ok: Int,
    val oneBaseFee: Int,
    val oneBaseRate: Double,
    val otime: Int,
    val outAmount: Int,
    val planId: Int,
    val status: Int,
    val tran: Int,
    val uid: Int
) : Serializable
