/*
 * Holds a time and week label with a selection flag.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * isSelect is var, so changing it also changes equals and hashCode.
 */
data class StTime(
    var isSelect: Boolean,
    val time: String,
    val week: String
) : Serializable
