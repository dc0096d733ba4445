/*
 * Builds the getLog request for the account-detail task. It reads the Authorization token, calls
 * getLog with baseMap and wraps the single result in the mutable list shape the task block
 * returns.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

internal suspend fun getLogRequest(
    api: Api,
    baseMap: Map<String, Any?>
): MutableList<BaseResultInfo<*>> {
    // An absent Authorization entry yields an empty string rather than null, so the cast never
    // meets null.
    return mutableListOf(api.getLog(api.getStMMKV_C().getString("Authorization","") as String, baseMap))
}
