/*
 * Immutable card value with bank, naming, color and icon fields, made Serializable so it can be
 * serialized whole.
 */
package com.st.tc.bean

import java.io.Serializable

data class Card(
    val bankName: String,
    val cardInt: Long,
    val cardName: String,
    val color1: String,
    val color2: String,
    val companyName: String,
    val dc: Int,
    val icon: String,
    val id: Int
) : Serializable {
}
