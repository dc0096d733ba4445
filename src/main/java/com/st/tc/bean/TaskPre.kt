/*
 * Data class grouping a channel's ids, credit and debit sides, in and out totals, plan counters,
 * three ymd fields and its PlanPre list.
 */
package com.st.tc.bean

/**
 * Every property is val, so changes go through copy(); creditInt and debitInt are Long, while the
 * other numeric fields are Int.
 */
data class TaskPre(
    val cancel: Int,
    val channelId: Int,
    val channelName: String,
    val channelType: Int,
    val creditId: Int,
    val creditInt: Long,
    val debet: Int,
    val debitId: Int,
    val debitInt: Long,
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
    val plans: List<PlanPre>,
    val uid: Int,
    val ymd: Int,
    val ymd1: Int,
    val ymd2: Int
)
