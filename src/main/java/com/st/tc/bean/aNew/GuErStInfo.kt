/*
 * Immutable amount, count and remark for each of two groups: general and prince.
 */
package com.st.tc.bean.aNew

data class
GuErStInfo(
    val generalAmount: Int,
    val generalNum: Int,
    val generalRemark: String,
    val princeAmount: Int,
    val princeNum: Int,
    val princeRemark: String
)
