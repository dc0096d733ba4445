/*
 * Holds one item's detail data as an immutable record: prices, counts and flags as Int, pictures
 * both as single strings and as lists, and nested pin and winner data.
 */
package com.st.tc.bean

/**
 * As a data class, equals, hashCode, toString and copy cover every listed property. Every property
 * is non-null, including those typed Any, so each construction must supply a value for all of
 * them.
 */
data class PingDetailInfo(
    val comments: Int,
    val createTime: Long,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val introducePicturesArray: List<String>,
    val isCollect: Any,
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
    val picturesArray: List<String>,
    val pinInfo:PinInfoO,
    val pinNum: Int,
    val points: Any,
    val productItemId: Int,
    val productTypeId: Int,
    val sales: Int,
    val shippingFee: Int,
    val sort: Int,
    val todayLotteryNum: Any,
    val todayWinNum: Any,
    val video: String,
    val winNum: Any,
    val winners: List<Winner>
)
