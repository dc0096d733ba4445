/*
 * Groups the integer fields balanceB, total and vip with four separate lists of Type1 entries.
 */
package com.st.tc.bean.lx

data class GuardInfo(
    val balanceB: Int,
    val total: Int,
    val vip: Int,
    val type1: List<Type1>,
    val type2: List<Type1>,
    val type3: List<Type1>,
    val type9: List<Type1>
)
