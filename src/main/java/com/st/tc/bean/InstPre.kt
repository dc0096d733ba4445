/*
 * Immutable record of nineteen Int fields, with no text or nullable values.
 */
package com.st.tc.bean

/**
 * Not Serializable, unlike InstNew and InstX.
 */
data class InstPre(
    val atSec: Int,
    val cancel: Int,
    val channelId: Int,
    val channelType: Int,
    val fee: Int,
    val fr: Int,
    val id: Int,
    val idx: Int,
    val inAmount: Int,
    val inId: Int,
    val modeId: Int,
    val oi: Int,
    val outAmount: Int,
    val planId: Int,
    val redo: Int,
    val redoId: Int,
    val taskId: Int,
    val uid: Int,
    val ymd: Int
)
