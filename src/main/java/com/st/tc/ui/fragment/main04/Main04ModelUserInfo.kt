/*
 * Fetches user info once with the stored Authorization string and returns that single result
 * inside a mutable list.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

internal suspend fun Api.userInfoSt(): MutableList<BaseResultInfo<*>?> {
    //创建一个可变的list集合
    val list= mutableListOf<BaseResultInfo<*>?>()
    //添加
    list.add(sxUserInfoSt(stMMKV_C.getString("Authorization","") as String))
    return list
}
