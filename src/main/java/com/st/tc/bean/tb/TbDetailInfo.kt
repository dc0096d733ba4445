/*
 * Immutable data class holding one item's detail record; every field is non-null.
 */
package com.st.tc.bean.tb

/**
 * Every price is a Double, couponPrice included, and imgs is one String beside the detailPics
 * list.
 */
data class TbDetailInfo(
        val actualPrice: Double,
        val commissionRate: Double,
        val commissionType: Int,
        val couponConditions: String,
        val couponEndTime: String,
        val couponPrice: Double,
        val detailPics: List<DetailPic>,
        val goodsId: String,
        val imgs: String,
        val mainPic: String,
        val monthSales: Int,
        val originalPrice: Double,
        val title: String
)
