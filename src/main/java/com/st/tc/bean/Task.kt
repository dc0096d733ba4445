/*
 * Flat serializable record of integer ids and counters, plus two fields typed Any.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * channelName and plans are typed Any, so callers must cast them, and serializing a Task throws
 * NotSerializableException if either holds a non-Serializable object.
 */
data class Task(
    val cancel: Int,
    val channelId: Int,
    val channelName: Any,
    val channelType: Int,
    val creditId: Int,
    val creditInt: Int,
    val debet: Int,
    val debitId: Int,
    val debitInt: Int,
    val hostId: Int,
    val id: Int,
    val inAll: Int,
    val inAmountAll: Int,
    val inAmountDid: Int,
    val inOk: Int,
    val limitType: Int,
    val maxAtSec: Int,
    val modeId: Int,
    val ok: Int,
    val outAll: Int,
    val outAmountAll: Int,
    val outAmountDid: Int,
    val outOk: Int,
    val planAll: Int,
    val planOk: Int,
    val plans: Any,
    val uid: Int,
    val ymd: Int,
    val ymd1: Int,
    val ymd2: Int
): Serializable
