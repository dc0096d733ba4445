/*
 * Calls up01 on the Api receiver with the stored Authorization token, host id and channel code,
 * and wraps its single result in a mutable list.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

/**
 *  up01 请求任务，返回结果集合
 */
internal suspend fun Api.up01ApiCall(hostId:Int,channelCode:String):
        MutableList<BaseResultInfo<*>> {
    return mutableListOf(
        up01(stMMKV_C.getString("Authorization", "") as String,hostId,channelCode)
    )
}
