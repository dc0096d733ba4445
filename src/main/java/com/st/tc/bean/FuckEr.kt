/*
 * Holds one flat record of channel, debit, credit, count, amount and ymd values, each a read-only
 * property set once when the object is created.
 */
package com.st.tc.bean

/**
 * As a data class, its equality, hashing, copy and toString use every listed field.
 */
data class FuckEr(
    val channelId: Int,
    val channelType: Int,
    val creditId: Int,
    val creditInt: Long,
    val debet: Int,
    val debitId: Int,
    val debitInt: Long,
    val id: Int,
    val inAll: Int,
    val inAmountAll: Int,
    val inAmountDid: Int,
    val inOk: Int,
    val limitType: Int,
    val modeId: Int,
    val ok: Int,
    val cancel: Int,
    val outAll: Int,
    val outAmountAll: Int,
    val outAmountDid: Int,
    val outOk: Int,
    val planAll: Int,
    val planOk: Int,
    val channelName: String,
    val ymd: Int,
    val ymd1: Int,
    val ymd2: Int,
    val ctime: Long
)
