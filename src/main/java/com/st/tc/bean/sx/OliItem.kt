/*
 * Pairs an oil name with its number; data-class equality compares both.
 */
package com.st.tc.bean.sx

data class OliItem(
    val oilName: String,
    val oilNo: Int,
)
