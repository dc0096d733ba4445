/*
 * Serializable record whose properties are all read-only except `isCheckbox`, which defaults to
 * false.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Toggling `isCheckbox` changes equals and hashCode.
 */
data class PassInfo(
    val baseFee: Int,
    val channelCode: String,
    val channelName: String,
    val doing: Int,
    val id: Int,
    val info: String,
    val maxPrice: Int,
    val minPrice: Int,
    val selected: Int,
    val signed: Int,
    val star: Int,
    val time1: String,
    val time2: String,
    val type: Int,
    var isCheckbox: Boolean = false
):Serializable
