/*
 * Immutable record of four integer fields plus `createTime`, kept as a raw string.
 */
package com.st.tc.bean

data class PinInfo(
    val createTime: String,
    val id: Int,
    val limitNum: Int,
    val subsidyRate: Int,
    val winNum: Int
)
