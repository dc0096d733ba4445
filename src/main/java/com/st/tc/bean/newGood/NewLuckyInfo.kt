/*
 * Groups three integer scores into one immutable value compared field by field.
 */
package com.st.tc.bean.newGood

data class NewLuckyInfo(
    val fenglu: Int,
    val junxiang: Int,
    val luckyscore: Int
)
