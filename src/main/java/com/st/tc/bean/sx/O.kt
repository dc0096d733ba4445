/*
 * Immutable data class carrying thirty-one constructor properties, mostly Int, with no behavior
 * beyond what data classes generate.
 */
package com.st.tc.bean.sx

import java.io.Serializable

/**
 * Instances can go through Java serialization, but areaId, areaName, okMsg and sendMsg are typed
 * Any, so writing succeeds only when their runtime values are themselves Serializable.
 */
data class O(
    val appendId: Int,
    val areaId: Any,
    val areaName: Any,
    val atSec: Int,
    val channelId: Int,
    val channelType: Int,
    val creditInt: Int,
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
    val okMsg: Any,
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
    val ymd: Int
) : Serializable
