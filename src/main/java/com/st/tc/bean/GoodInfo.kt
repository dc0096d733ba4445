/*
 * Holds one product's details (prices, inventory, sales, points, shipping fee, pictures and SKU
 * type) and implements Serializable so it can be serialized.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Only isCollect is a var, so the collect flag can change after construction while every other
 * field stays fixed.
 */
data class GoodInfo(
    val comments: Int,
    val createTime: Long,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val introducePicturesArray: List<String>,
    val inventory: Int,
    val name: String,
    val originalPrice: Int,
    val picture: String,
    val pictures: String,
    val picturesArray: List<String>,
    val points: Int,
    val productSkuType: ProductSkuType,
    val productSkuTypes: Any,
    val productSkus: Any,
    val sales: Int,
    val shippingFee: Int,
    val video: Any,
    var isCollect :Int    //是否收藏
):Serializable
