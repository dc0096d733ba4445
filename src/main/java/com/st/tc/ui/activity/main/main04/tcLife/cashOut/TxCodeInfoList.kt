/*
 * Calls the Api's getTxCode with the stored Authorization string, suspending the calling coroutine
 * until it returns.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

suspend fun Api.txCodeInfoList(): MutableList<BaseResultInfo<*>?> {
    // Returns the single result inside a mutable list.
    return mutableListOf(
        getTxCode(
            getStMMKV_C().getString(
                "Authorization",
                ""
            ) as String
        )
    )
}
