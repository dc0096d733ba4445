/*
 * Immutable record holding GroupX groups and ids; somePhone is typed Any, so reading it needs
 * casts.
 */
package com.st.tc.bean

data class SbInfo(
        val groups: List<GroupX>,
        val pid: Int,
        val size: Int,
        val someId: Int,
        val someManual: Int,
        val somePhone: Any,
        val someRankId: Int,
        val uid: Int
)
