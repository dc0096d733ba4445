/*
 * Carries one item's read-only details: prices, counters, text and media strings, plus nested
 * LaunchInfo and PinInfo.
 */
package com.st.tc.bean

/**
 * Flags such as isLaunch and isOpen are Int, not Boolean, and times are plain Strings, so callers
 * interpret both themselves.
 */
data class PingMainInfo(
    val comments: Int,
    val createTime: String,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val isLaunch: Int,
    val isOpen: Int,
    val lastLotteryTime: String,
    val launchBean: Int,
    val launchInfo: LaunchInfo,
    val lotteryNum: Int,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val pinInfo: PinInfo,
    val points: Int,
    val productTypeId: Int,
    val sales: Int,
    val shippingFee: Int,
    val sort: Int,
    val todayLotteryNum: Int,
    val todayWinNum: Int,
    val video: String,
    val winNum: Int
)
