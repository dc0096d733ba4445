/*
 * Immutable pairing of an integer code with a name string.
 */
package com.st.tc.bean.aNew

data class GetRepay01(
    val code: Int,
    val name: String
)
