/*
 * Holds a reminder flag, a count of kept days and per-day Week entries.
 */
package com.st.tc.bean.yc

data class NSignInfo(val isRemind: Int, val keepDays: Int, val weekList: List<Week>)
