/*
 * Holds nine immutable values; as a data class, its equality, hashing and copy cover all nine.
 */
package com.st.tc.bean

data class BankPlaceInfo(
    val bankName: String,
    val cardName: String,
    val cnaps: Long,
    val color1: String,
    val color2: String,
    val companyName: String,
    val icon: String,
    val id: Int,
    val name: String
)
