/*
 * Immutable serializable record of two integer ids, a code, a message and a status, where only
 * context may be null.
 */
package com.st.tc.bean

import java.io.Serializable

data class SxInfo(
    val applyId: Int,
    val applyKind: Int,
    val code: String,
    val context: String?,
    val msg: String,
    val status: Int
): Serializable
