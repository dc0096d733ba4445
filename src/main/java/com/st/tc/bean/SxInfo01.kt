/*
 * Wraps an integer code and a message around a nullable SxInfo payload.
 */
package com.st.tc.bean

/**
 * Unlike SxInfo, this class does not implement Serializable.
 */
data class SxInfo01(
    val code: Int,
    val msg: String,
    val data: SxInfo?
)
