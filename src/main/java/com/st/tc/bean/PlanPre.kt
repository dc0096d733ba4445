/*
 * Immutable plan record holding integer fields and a list of InstPre entries, with value equality,
 * hashCode, toString and copy supplied by the data class.
 */
package com.st.tc.bean

data class PlanPre(
    val atIdx: Int,
    val atSec: Int,
    val atYmd: Int,
    val canRedo: Int,
    val cancel: Int,
    val channelId: Int,
    val channelType: Int,
    val hostId: Int,
    val id: Int,
    val instAll: Int,
    val insts: List<InstPre>,
    val limitType: Int,
    val ok: Int,
    val redo: Int,
    val redoId: Int,
    val redoOk: Int,
    val taskId: Int,
    val uid: Int,
    val ymd: Int
)
