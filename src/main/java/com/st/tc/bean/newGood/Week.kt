/*
 * Immutable value of two integers and a boolean flag, compared by value.
 */
package com.st.tc.bean.newGood

data class Week(
    val activityNum: Int,
    val formatDate: Int,
    val isSign: Boolean
)
