/*
 * Holds one item's details as an immutable data class, so equality, hashing, copy and toString
 * cover every constructor property listed below.
 */
package com.st.tc.bean

/**
 * No property has a default value or a nullable type, so every argument must be given and
 * non-null; the Any-typed fields accept any object.
 */
data class RedDetailInfo(
    val comments: Int,
    val createTime: Long,
    val currentPrice: Int,
    val deadTime: Long,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val introducePicturesArray: List<String>,
    val inventory: Any,
    val isLaunch: Int,
    val isOpen: Int,
    val launchBean: Any,
    val launchInfo: Any,
    val lotteryNum: Any,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val picturesArray: List<String>,
    val points: Any,
    val productItemId: Any,
    val productSkuNames: String,
    val productTypeId: Int,
    val sales: Int,
    val shippingFee: Int,
    val sort: Int,
    val taskUsers: List<TaskUser>,
    val todayLotteryNum: Any,
    val video: String,
    val winNum: Any
)
