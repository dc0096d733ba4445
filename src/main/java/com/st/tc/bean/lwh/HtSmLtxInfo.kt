/*
 * Immutable holder that implements Serializable, so instances can go through Java object
 * serialization.
 */
package com.st.tc.bean.lwh

import java.io.Serializable
import java.math.BigDecimal

data class HtSmLtxInfo(
    val amount: Int,
    val createTime: Long,
    val fee: BigDecimal,
    val id: Int,
    val isIncome: Int,
    val price: Any,
    val receive: Any,
    val receiveTime: Any,
    val remark: String,
    val sourceId: Any,
    val toAddress: String,
    val tradeNo: String,
    val type: Int,
    val userId: Int
):Serializable
