/*
 * Wraps a List of Log; type is declared Any, so it accepts any non-null value.
 */
package com.st.tc.bean

data class LogInfo(
    val io: Int,
    val logs: List<Log>,
    val pid: Int,
    val size: Int,
    val type: Any
)
