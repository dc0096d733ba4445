/*
 * Holds one product record as read-only values, with a nested PinInfoLeft and several fields typed
 * Any that callers must cast before use.
 */
package com.st.tc.bean

/**
 * As a data class, its equality, hashCode and copy cover every constructor property.
 */
data class RecordLeft(
    val comments: Int,
    val createTime: Long,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val isLaunch: Int,
    val isOpen: Int,
    val lastLotteryTime: Any,
    val launchBean: Any,
    val launchInfo: Any,
    val lotteryNum: Any,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val pinInfo: PinInfoLeft,
    val points: Any,
    val productTypeId: Int,
    val sales: Int,
    val shippingFee: Int,
    val sort: Int,
    val todayLotteryNum: Any,
    val todayWinNum: Any,
    val video: String,
    val winNum: Any
)
