/*
 * Immutable value of five Int fields, compared field by field as a data class.
 */
package com.st.tc.bean.newGood

data class Task(
    val inAll: Int,
    val inAllCnt: Int,
    val inDid: Int,
    val inDidCnt: Int,
    val ymd: Int
)
