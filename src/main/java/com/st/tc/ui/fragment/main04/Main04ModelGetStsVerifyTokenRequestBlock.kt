/*
 * Builds the STS token request from the stored Authorization string, which is empty when unset,
 * and returns Api.getStsTokenSt's single result as a one-element list.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

internal class Main04ModelGetStsVerifyTokenRequestBlock {

    suspend operator fun invoke(api: Api): List<BaseResultInfo<*>> {
        val mmkv = api.getStMMKV_C()
        return mutableListOf(
            api.getStsTokenSt(
                mmkv.getString("Authorization", "") as String
            )
        )
    }
}
