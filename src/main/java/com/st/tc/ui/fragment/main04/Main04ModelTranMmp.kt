package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

/**获取请求*/
suspend fun Api.tranMmpRequest(map:MutableMap<Any,Any>): List<BaseResultInfo<Any>> {
    /**token*/
    val authorization: String = stMMKV_C.getString("Authorization", "") as String
    return mutableListOf(tranMmp(
        authorization,map))
}
