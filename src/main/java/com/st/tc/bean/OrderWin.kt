/*
 * Immutable value pairing the `asc` flag with a `column` string.
 */
package com.st.tc.bean

data class OrderWin(
    val asc: Boolean,
    val column: String
)
