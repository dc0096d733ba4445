/*
 * Holds one item's details as an immutable record: prices, stock, sales and comment counts as Int,
 * and pictures both as raw strings and as lists.
 */
package com.st.tc.bean.newGood

/**
 * Fields typed Any accept any non-null value, and the generated equals, hashCode and copy use
 * every constructor field.
 */
data class NewDInfo(
    val comments: Int,
    val createTime: Any,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val introducePicturesArray: List<String>,
    val inventory: Int,
    val isCollect: Int,
    val isLaunch: Int,
    val isOpen: Int,
    val launchBean: Any,
    val launchInfo: Lotteryer,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val picturesArray: List<String>,
    val points: Any,
    val productItemId: Int,
    val productSkuNames: String,
    val productTypeId: Int,
    val sales: Int,
    val shippingFee: Int,
    val video: Any
)
