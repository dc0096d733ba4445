/*
 * Reads the stored Authorization string and passes it to the Api's bindCard02Info call, suspending
 * until that call returns.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

suspend fun Api.bank02InfoList(): MutableList<BaseResultInfo<*>?> {
    // Wraps the single result in a mutable one-element list.
    return mutableListOf(
        bindCard02Info(
            getStMMKV_C().getString(
                "Authorization",
                ""
            ) as String
        )
    )
}
