package com.st.tc.bean.aNew

import java.io.Serializable

/**
 * 交易明细的一条记录. amount is held in hundredths; a time of 0 counts as unset. Serializable so a
 * row can be handed to the detail screen under "info".
 */
data class JyDetailRecord(
    val amount: Int,
    val cardNo: String,
    val orderNo: String,
    val status: Int,
    val time: Long,
    val title: String
) : Serializable
