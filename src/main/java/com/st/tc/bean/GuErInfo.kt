/*
 * Immutable value record grouping amounts, rates, sums, star fields and a StarUser list.
 */
package com.st.tc.bean

/**
 * Generated equals and hashCode compare every property, starUsers list included.
 */
data class GuErInfo(
    val czAmount: Int,
    val czRate: Double,
    val czSum: Int,
    val outAmount: Int,
    val outRate: Double,
    val outSum: Int,
    val size: Int,
    val sort: Int,
    val starAll: Int,
    val starCnt: Int,
    val starCode: String,
    val remark:String,
    val starId: Int,
    val starName: String,
    val starUsers: List<StarUser>,
    val ym: Int,
    val ymd1: Int,
    val ymd2: Int,
    val yw: Int
)
