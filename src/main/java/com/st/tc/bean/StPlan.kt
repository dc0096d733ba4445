/*
 * Holds one plan record as immutable values; as a data class, two plans compare equal only when
 * all twenty-two fields match.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Implements Serializable, and every property is a String or Int, so an instance can be written
 * whole.
 */
data class StPlan(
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
) : Serializable
