/*
 * Gson-mapped payment order fields.
 */
package com.st.tc.pay

import com.google.gson.annotations.SerializedName

data class WxOrderInfo(
    val appid: String,
    val noncestr: String,
    @SerializedName("package")
    val packageX: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
