/*
 * Builds the verify call as a one-element list, passing the token stored under "Authorization" and
 * the id under "bizId" in stMMKV_C, which default to an empty string and 0.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

/**获取请求*/
suspend fun Api.postVerifyRequest(): List<BaseResultInfo<Long>> {
    /**token*/
    val authorization: String = stMMKV_C.getString("Authorization", "") as String
    /**mmp bizid*/
    val bizId: Long = stMMKV_C.getLong("bizId", 0L)
    return mutableListOf(postVerifySt(
        authorization,
        bizId))
}
