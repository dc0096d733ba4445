/*
 * Immutable entry joining avatar and realName text with the integer fields number, rank and
 * unitPrice.
 */
package com.st.tc.bean.lx

data class LightInfo(
    val avatar: String,
    val number: Int,
    val rank: Int,
    val realName: String,
    val unitPrice: Int
)
