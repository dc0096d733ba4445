/*
 * Carries the `hasPermit` integer together with a `content` string as one immutable value.
 */
package com.st.tc.bean

data class PermitInfo(
    val hasPermit: Int,
    val content: String
)
