/*
 * Immutable value pairing a level name with its level number.
 */
package com.st.tc.view.stProgress

data class ProgressInfo(
    val levelName:String,
    val levelNum:Int
)
