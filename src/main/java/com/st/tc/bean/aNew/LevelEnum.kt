package com.st.tc.bean.aNew

/**
 * A member level: its id and its name.
 */
data class LevelEnum(
    val id: Int,
    val name: String
)
