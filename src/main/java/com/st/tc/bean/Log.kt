/*
 * Immutable five-field record; money is a Double, and the other numeric fields are Int.
 */
package com.st.tc.bean

data class Log(
    val action: String,
    val ctime: Int,
    val id: Int,
    val money: Double,
    val ymd: Int
)
