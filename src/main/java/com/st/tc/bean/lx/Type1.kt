/*
 * Plain value holder of three integers, compared by value as a data class.
 */
package com.st.tc.bean.lx

data class Type1(
    val amount: Int,
    val id: Int,
    val type: Int
)
