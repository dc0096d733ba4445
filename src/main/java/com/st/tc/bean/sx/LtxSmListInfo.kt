/*
 * Immutable data class holding one record's fourteen fields; equals, hashCode, toString and copy
 * are generated over all of them.
 */
package com.st.tc.bean.sx

data class LtxSmListInfo(
    val channelCode: String,
    val channelInfo: String,
    val channelMsg: String,
    val channelName: String,
    val channelNo: Int,
    val channelTime: String,
    val hostId: Int,
    val id: Int,
    val limitType: Int,
    val maxPrice: Int,
    val minPrice: Int,
    val sort: Int,
    val star: Int,
    val type: Int
)
