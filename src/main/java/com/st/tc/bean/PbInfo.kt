/*
 * Groups a `dayTimes` count with a list of `ModeSt`; data-class equality compares list contents.
 */
package com.st.tc.bean

data class PbInfo(
    val dayTimes: Int,
    val modes: List<ModeSt>
)
