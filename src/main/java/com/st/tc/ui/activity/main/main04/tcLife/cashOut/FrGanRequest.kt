/*
 * Reads the stored Authorization token and wraps the one frGan result in a mutable list of
 * BaseResultInfo.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

suspend fun CashOutModel.frGanRequest(api: Api, map: Map<String, Any>): MutableList<BaseResultInfo<*>> {
    val token = api.stMMKV_C.getString("Authorization", "") as String
    return mutableListOf<BaseResultInfo<*>>(
        api.frGan(token, map)
    )
}
