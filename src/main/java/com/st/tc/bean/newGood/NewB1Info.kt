/*
 * Holds one record's counts, prices, texts and picture strings as immutable values with generated
 * equality and copy.
 */
package com.st.tc.bean.newGood

/**
 * Fields typed Any accept any value, so callers must check their runtime type before use.
 */
data class NewB1Info(
    val comments: Int,
    val createTime: Any,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: Any,
    val launchBean: Any,
    val launchInfo: Any,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val points: Int,
    val sales: Int,
    val shippingFee: Any,
    val video: Any
)
