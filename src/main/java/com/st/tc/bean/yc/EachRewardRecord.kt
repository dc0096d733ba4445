/*
 * Holds an integer amount and two strings, with equality compared field by field.
 */
package com.st.tc.bean.yc

data class EachRewardRecord(
    val amount: Int,
    val formatDate: String,
    val hidePhone: String
)
