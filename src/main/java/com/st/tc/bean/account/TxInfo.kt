/*
 * Bundles a list of Amount items with an available Int and a bank string.
 */
package com.st.tc.bean.account

data class TxInfo(
    val amountList: List<Amount>,
    val available: Int,
    val bank: String
)
