/*
 * Data class of seven Int values; it does not implement Serializable.
 */
package com.st.tc.bean

data class LookSbInfo(
    val groupCashoutHis: Int,
    val groupInHis: Int,
    val groupOutHis: Int,
    val someCashoutHis: Int,
    val someId: Int,
    val someInHis: Int,
    val someOutHis: Int
)
