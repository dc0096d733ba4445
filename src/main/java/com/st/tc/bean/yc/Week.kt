/*
 * Holds one day's entry: an integer date, whether it was signed, and points.
 */
package com.st.tc.bean.yc

data class Week(val formatDate: Int, val isSign: Boolean, val pointsNum: Int)
