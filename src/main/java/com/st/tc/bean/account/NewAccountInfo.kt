/*
 * Holds six read-only Int values; as a data class it gets equals, copy and toString from these.
 */
package com.st.tc.bean.account

data class NewAccountInfo(
    val balanceA: Int,
    val balanceB: Int,
    val contribution: Int,
    val launchBean: Int,
    val storeToken: Int,
    val total: Int
)
