/*
 * Immutable holder of five Int fields, with generated equals, hashCode and copy.
 */
package com.st.tc.bean.newGood

data class NextTask(
    val inAll: Int,
    val inAllCnt: Int,
    val inDid: Int,
    val inDidCnt: Int,
    val ymd: Int
)
