/*
 * Seven immutable values; cnaps is typed Any here, unlike the Long in BankPlaceInfo.
 */
package com.st.tc.bean

data class BankT(
    val cnaps: Any,
    val code: String,
    val color1: String,
    val color2: String,
    val icon: String,
    val id: Int,
    val name: String
)
