/*
 * Calls the Api's moveAmount with the stored Authorization string and the caller's baseMap,
 * suspending until it returns.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

suspend fun Api.moveAmountInfoList(baseMap: Map<String, Any>): MutableList<BaseResultInfo<*>?> {
    // baseMap passes through unchanged. The lone result goes back in a list.
    return mutableListOf(
        moveAmount(
            getStMMKV_C().getString(
                "Authorization",
                ""
            ) as String, baseMap
        )
    )
}
