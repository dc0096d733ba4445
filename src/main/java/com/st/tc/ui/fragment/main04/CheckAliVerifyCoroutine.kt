/*
 * Reads the saved Authorization token, passes it to checkAliVerifySt and returns the single result
 * wrapped in a one-element list.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

//检测阿里认证状态
internal suspend fun checkAliVerifyCoroutine(api: Api): MutableList<BaseResultInfo<*>> {

    val token = api.stMMKV_C.getString("Authorization", "") as String
    val result = api.checkAliVerifySt(token)

    val mList = mutableListOf<BaseResultInfo<*>>()

    mList.add(element = result)

    return mList
}
