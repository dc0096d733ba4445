/*
 * Holds fifteen non-null Int values in one immutable data class.
 */
package com.st.tc.bean

/**
 * componentN functions follow the declared property order, so reordering properties changes what
 * destructuring returns.
 */
data class AmountInfo (
    val allAmount: Int,

    val amount: Int,

    val amountHis: Int,

    val czAmount: Int,

    val czAmountHis: Int,

    val frAmount: Int,

    val frAmountHis: Int,

    val hdAmount: Int,

    val hdAmountHis: Int,

    val lastDay: Int,

    val lastDayAmount: Int,

    val thisDay: Int,

    val thisDayAmount: Int,

    val thisMonth: Int,

    val thisMonthAmount: Int)
