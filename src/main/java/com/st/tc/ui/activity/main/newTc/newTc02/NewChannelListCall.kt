/*
 * Requests one page of channel data using the page number, page size and creditId held by the
 * loader's model, so those fields must be set before calling.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

class NewChannelListCall(private var loader: NewChannelListLoader) {
    suspend fun call(api: Api): MutableList<BaseResultInfo<*>> {
        val authorization = api.stMMKV_C.getString("Authorization", "") as String
        return mutableListOf(api.getPaySt(authorization,loader.model.mPage.toString(), loader.model.pageSize, loader.model.creditId, 1.toString()))
    }
}
