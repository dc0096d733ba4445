/*
 * Reads the saved Authorization token from the MMKV store reached through mApi and returns the
 * txDetail response as a one-element list.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

//读取本地保存的Authorization后请求提现明细
suspend fun fetchTxDetail(
    mApi: Api
): MutableList<BaseResultInfo<*>?>  {
    val mMMKV = mApi.stMMKV_C
    val token: String = mMMKV.getString("Authorization", "") as String
    return mutableListOf(mApi.txDetail(token))
}
