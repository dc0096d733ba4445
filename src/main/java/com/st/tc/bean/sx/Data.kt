/*
 * Immutable, Serializable record of mostly numeric fields plus a few strings, with the value
 * equality and copy that a data class provides.
 */
package com.st.tc.bean.sx

import java.io.Serializable

/**
 * areaName and sendMsg are typed Any, so callers must check their runtime type, and Java
 * serialization succeeds only if their values are serializable too.
 */
data class Data(
    val appendId: Int,
    val areaId: String,
    val areaName: Any,
    val atSec: Int,
    val channelId: Int,
    val channelType: Int,
    val creditInt: Long,
    val fee: Int,
    val fr: Int,
    val frDid: Int,
    val id: Int,
    val inAmount: Int,
    val inId: Int,
    val inOk: Int,
    val limitType: Int,
    val locked: Int,
    val oi: Int,
    val ok: Int,
    val okMsg: String,
    val outAmount: Int,
    val outId: Int,
    val outOk: Int,
    val planId: Int,
    val redo: Int,
    val redoId: Int,
    val redoType: Int,
    val send: Int,
    val sendMsg: Any,
    val taskId: Int,
    val uid: Int,
    val ymd: Long
) : Serializable
