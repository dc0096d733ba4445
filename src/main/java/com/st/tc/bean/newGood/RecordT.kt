/*
 * Holds one read-only product record: prices, sales, Int status flags, media strings and a nested
 * LaunchInfoT, compared by value across every field.
 */
package com.st.tc.bean.newGood

data class RecordT(
    val comments: Int,
    val createTime: String,
    val currentPrice: Int,
    val id: Int,
    val introduce: String,
    val introducePictures: String,
    val isLaunch: Int,
    val isOpen: Int,
    val launchBean: Int,
    val launchInfo: LaunchInfoT,
    val name: String,  //产品名称
    val originalPrice: Int,
    val picture: String, //产品图片
    val pictures: String,
    val points: Int,
    val productTypeId: Int,
    val sales: Int,
    val shippingFee: Int,
    val video: String //视频链接
)
