/*
 * Holds a read-only result with a code, a message and a nullable context of any type.
 */
package com.st.tc.bean

data class GetMInfo(
    val async: Int,
    val code: Int,
    val context: Any?,
    val id: Int,
    val kind: Int,
    val msg: String
)
