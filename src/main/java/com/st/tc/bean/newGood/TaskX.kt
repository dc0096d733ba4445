/*
 * Immutable holder of five integer fields, compared and copied by value.
 */
package com.st.tc.bean.newGood

data class TaskX(
    val inAll: Int,
    val inAllCnt: Int,
    val inDid: Int,
    val inDidCnt: Int,
    val ymd: Int
)
