/*
 * Immutable serializable record of one mode: its channel and host identifiers, price bounds, start
 * and end values and time strings.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Equality, hashing and copy span all 27 properties, so two Mode values are equal only when every
 * field matches.
 */
data class Mode(
    val channelCode: String,
    val channelId: Int,
    val channelInfo: String,
    val channelName: String,
    val channelType: Int,
    val endAt: Int,
    val hostCode: String,
    val hostId: Int,
    val id: Int,
    val inRand: Int,
    val inSolid: Int,
    val inTimes: Int,
    val info: String,
    val instLte: Int,
    val intRand: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val modeName: String,
    val outRand: Int,
    val outSolid: Int,
    val outTimes: Int,
    val planGte: Int,
    val star: Int,
    val startAt: Int,
    val startRand: Int,
    val time1: String,
    val time2: String
):Serializable
