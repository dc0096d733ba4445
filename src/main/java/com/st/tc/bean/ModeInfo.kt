/*
 * Holds one mode record as an immutable value with no logic; every constructor argument is
 * required and non-nullable, with no defaults.
 */
package com.st.tc.bean

/**
 * Generated equals, hashCode and copy use all twenty-two properties.
 */
data class ModeInfo (
    val channelCode: String,
    val channelId: Int,
    val channelName: String,
    val channelType: Int,
    val endAt: Int,
    val hostCode: String,
    val hostId: Int,
    val id: Int,
    val inRand: Int,
    val inSolid: Int,
    val inTimes: Int,
    val instLte: Int,
    val intRand: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val modeName: String,
    val outRand: Int,
    val outSolid: Int,
    val outTimes: Int,
    val planGte: Int,
    val startAt: Int,
    val startRand: Int
)
