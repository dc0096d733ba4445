/*
 * Builds a single-item result list from the api's getYunChangPayList call, passing the stored
 * Authorization token or an empty default.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

internal suspend fun getYunChangPayListTask(api: Api): MutableList<BaseResultInfo<*>> {
    return mutableListOf(
        api.getYunChangPayList(
            api.stMMKV_C.getString("Authorization", "") as String
        )
    )
}
