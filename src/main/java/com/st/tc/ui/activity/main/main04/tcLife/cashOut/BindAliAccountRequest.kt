/*
 * Reads the stored Authorization token and returns the single bindAliAccount result in a list, the
 * shape bindAliAccountBlock iterates over.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

suspend fun CashOutModel.bindAliAccountRequest(
    api: Api,
    map: Map<String, Any>
): MutableList<BaseResultInfo<*>> {
    val token = api.stMMKV_C.getString("Authorization", "") as String
    return mutableListOf<BaseResultInfo<*>>(
        api.bindAliAccount(token, map)
    )
}
