/*
 * Immutable value with the isRealMan flag and totalTime and usedTime counts.
 */
package com.st.tc.bean

data class CheckAliInfo(
    val isRealMan: Int,
    val totalTime: Int,
    val usedTime: Int
) {
}
