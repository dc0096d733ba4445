/*
 * Immutable record of Int fields, merchant and area text, and one Double rate; none of them may be
 * null.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Java serialization works only if the values passed for the Any-typed channelCode and ids are
 * serializable.
 */
data class InstX(
    val area: String,
    val atSec: Int,
    val channelCode: Any,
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
):Serializable
