/*
 * Payment data: product and pay type ids, method code, count, and integer price totals.
 */
package com.st.tc.bean

data class StAliInfo(
    val cnt: Int,
    val doProcedure: Int,
    val id: Int,
    val methodCode: String,
    val o: String,
    val payTypeId: Int,
    val price: Int,
    val productCode: String,
    val productId: Int,
    val sumDisPrice: Int,
    val sumPrice: Int,
    val uid: Int
)
