/*
 * Holds one collected item's name, prices, points, sales and comment counts, and its picture and
 * intro fields.
 */
package com.st.tc.bean

/**
 * createTime, introducePictures, shippingFee and video are typed Any, so callers must check the
 * runtime type before using them.
 */
data class CollectInfo(
    val comments: Int,
    val createTime: Any,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: Any,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val points: Int,
    val sales: Int,
    val shippingFee: Any,
    val video: Any
)
