/*
 * Holds three Int counters, current, total and yesterday, with value-based equality.
 */
package com.st.tc.bean.luck

data class LuckInfo(
    val current: Int,
    val total: Int,
    val yesterday: Int
)
