/*
 * Holds an Int amount, name and status, plus stStatus, the only mutable field, which defaults to
 * false.
 */
package com.st.tc.bean.account

data class Amount(
    val amount: Int,
    val name: String,
    val status: Int,
    var stStatus:Boolean = false
)
