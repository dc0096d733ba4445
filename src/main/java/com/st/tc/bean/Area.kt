/*
 * Immutable area record; fields typed Any need casting before callers use them.
 */
package com.st.tc.bean

data class Area(
    val acode: Any,
    val aname: Any,
    val ccode: String,
    val cname: String,
    val code: Int,
    val id: Int,
    val id32: Any,
    val name: Any,
    val pcode: String,
    val pname: String
)
