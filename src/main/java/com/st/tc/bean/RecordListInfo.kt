/*
 * Holds one bank card's details and its totals for money in, money out and cash-outs.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serialization succeeds only if whatever companyName holds is also serializable.
 */
data class RecordListInfo(
    val bankName: String,
    val cardInt: Long,
    val cardName: String,
    val cashoutAll: Int,
    val cashoutHis: Int,
    val companyName: Any,
    val creditId: Int,
    val doing: Int,
    val inAll: Int,
    val inAmountHis: Int,
    val outAll: Int,
    val outAmountHis: Int
) : Serializable
