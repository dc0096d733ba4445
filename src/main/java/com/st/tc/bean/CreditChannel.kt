/*
 * Immutable holder of four integers, compared and copied by value as a data class.
 */
package com.st.tc.bean

data class CreditChannel(
    val all: Int,
    val cnt: Int,
    val creditId: Int,
    val warn: Int
)
