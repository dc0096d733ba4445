/*
 * Holds bank, channel, credit and debit fields plus minimum and maximum prices, all read-only
 * except isCheckbox, which defaults to false and may change later.
 */
package com.st.tc.bean

/**
 * isCheckbox is a constructor property, so it takes part in equals, hashCode and copy, and
 * toggling it changes equality.
 */
data class O(
    val bankId: Int,
    val bankName: String,
    val channelCode: String,
    val channelId: Int,
    val channelInfo: String,
    val channelMsg: String,
    val channelName: String,
    val channelNo: Int,
    val channelTime: String,
    val channelType: Int,
    val color1: String,
    val color2: String,
    val creditApplyId: Int,
    val creditBind: Int,
    val creditId: Int,
    val debitApplyId: Int,
    val debitBind: Int,
    val debitId: Int,
    val debitInt: Long,
    val debitStatus: Int,
    val hostId: Int,
    val star: Int,
    val icon: String,
    val limitType: Int,
    val maxPrice: Int,
    val minPrice: Int,
    var isCheckbox: Boolean =false
)
