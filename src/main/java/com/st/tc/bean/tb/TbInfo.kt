/*
 * Immutable item record carrying shopName and shopLogo beside the prices.
 */
package com.st.tc.bean.tb

/**
 * couponPrice is an Int here, unlike the Double price fields.
 */
data class TbInfo(
        val actualPrice: Double,
        val commissionRate: Double,
        val commissionType: Int,
        val couponPrice: Int,
        val goodsId: String,
        val mainPic: String,
        val monthSales: Int,
        val originalPrice: Double,
        val title: String,
        val shopName: String,
        val shopLogo: String
)
