/*
 * Immutable user profile record with value-based equality; only promotionCode may be null.
 */
package com.st.tc.bean.sx

data class SxUserInfo(

    val avatar:String,
    val balance:Int,
    val gas:Int,
    val level:Int,
    val manual:Int,
    val points:Int,
    val hasPlan:Int,
    val realName:String,
    val isCwhVip:Int,
    val promotionCode:Int?,
)
