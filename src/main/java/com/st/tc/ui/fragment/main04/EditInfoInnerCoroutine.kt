/*
 * Reads the saved Authorization token, sends it with the avatar through editInfo and returns the
 * single result in a one-element list.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

//更新信息
internal suspend fun editInfoInnerCoroutine(api: Api,avatar:String): MutableList<BaseResultInfo<*>> {

    val token = api.stMMKV_C.getString("Authorization", "") as String
    val result = api.editInfo(token,avatar)

    val mList = mutableListOf<BaseResultInfo<*>>()

    mList.add(element = result)

    return mList
}
