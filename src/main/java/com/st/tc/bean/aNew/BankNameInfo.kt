/*
 * Pairs a bank name with a card name as a plain value.
 */
package com.st.tc.bean.aNew

data class BankNameInfo(
    val bankName: String,
    val cardName: String,
)
