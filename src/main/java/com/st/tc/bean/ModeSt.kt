/*
 * Holds a mode record like ModeInfo, minus channel code, channel name and several counters, adding
 * limitType, dayTimes, allOutTimes and two String times.
 */
package com.st.tc.bean

data class ModeSt (
    val allOutTimes: Int,
    val channelId: Int,
    val channelType: Int,
    val dayTimes: Int,
    val endAt: Int,
    val hostCode: String,
    val hostId: Int,
    val id: Int,
    val inRand: Int,
    val inSolid: Int,
    val limitType: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val modeName: String,
    val outRand: Int,
    val outSolid: Int,
    val outTimes: Int,
    val startAt: Int,
    val startRand: Int,
    val time1: String,
    val time2: String
)
