/*
 * Reads the stored authorization token and passes it with the payment parameters to the
 * five-argument yunChangPay.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

//云畅支付请求，结果包装为列表
suspend fun Api.yunChangPay(
    addressId: Int,
    payChannel: Int,
    productCount: Int,
    productId: Int): MutableList<BaseResultInfo<*>> {
    // The second argument is the default when the key is absent.
    val authorization = stMMKV_C.getString("Authorization", "") as String
    // The returned list always holds exactly one result.
    return mutableListOf(
        yunChangPay(authorization, addressId, payChannel, productCount, productId))
}
