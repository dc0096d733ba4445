/*
 * Immutable record of nineteen values, mostly Int fields; only okMsg may be null.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serializable, so instances can go through Java object serialization.
 */
data class InstNew(
    val appendId: Int,
    val atSec: Int,
    val fr: Int,
    val frDid: Int,
    val id: Int,
    val inAmount: Int,
    val inId: Int,
    val inOk: Int,
    val locked: Int,
    val oi: Int,
    val ok: Int,
    val okMsg: String?,
    val outAmount: Int,
    val outId: Int,
    val redo: Int,
    val redoId: Int,
    val send: Int,
    val sendMsg: String,
    val uid: Int
):Serializable
