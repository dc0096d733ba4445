/*
 * Builds the task-1 request of the account-detail screen. It reads the Authorization token, calls
 * getLog1 with the given map and returns the single result as a one-element list for the task
 * loop.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

/**
 * 任务1（getLog1）的请求：带上 token 发出 map，单个结果包成列表交给任务循环。
 */
internal suspend fun Api.getLog1Request(model: AccountDetailModel, map: MutableMap<String, Any?>): MutableList<BaseResultInfo<*>> {
    // A missing token is sent as an empty string.
    val token = getStMMKV_C().getString("Authorization", "") as String
    return mutableListOf(getLog1(token, map))
}
