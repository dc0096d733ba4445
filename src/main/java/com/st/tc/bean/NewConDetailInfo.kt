/*
 * Immutable pairing of an integer record list with one integer token.
 */
package com.st.tc.bean

data class NewConDetailInfo(
    val records: List<Int>,
    val taskTokenA: Int,
)
