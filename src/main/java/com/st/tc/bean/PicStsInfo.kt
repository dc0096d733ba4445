/*
 * Wraps an integer `code`, a `msg` string and a nested `Data` payload.
 */
package com.st.tc.bean

data class PicStsInfo(
    val code: Int,
    val data: Data,
    val msg: String
)
