/*
 * Builds the pay-info request from the stored Authorization string, which is empty when unset, and
 * baseMap, and returns Api.getPayInfo's single result wrapped in a list.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

internal class Main04ModelGetPayInfoRequestBlock(private val baseMap: Map<String, String>) {

    suspend operator fun invoke(api: Api): List<BaseResultInfo<*>> {
        val mmkv = api.getStMMKV_C()
        return mutableListOf(
            api.getPayInfo(
                mmkv.getString("Authorization", "") as String,
                baseMap
            )
        )
    }
}
