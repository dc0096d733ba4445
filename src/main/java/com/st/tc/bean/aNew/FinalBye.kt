/*
 * Response wrapper with a code and msg; data is nullable, so callers must handle its absence.
 */
package com.st.tc.bean.aNew

data class FinalBye(
    val code: Int,
    val `data`: DataS?,
    val msg: String
)
