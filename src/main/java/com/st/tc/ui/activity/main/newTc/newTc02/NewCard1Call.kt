/*
 * Fetches the card data with one authorized request and wraps its single result in a list for the
 * caller to iterate.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

class NewCard1Call {
    suspend fun call(api: Api): MutableList<BaseResultInfo<*>> {
        val authorization = api.stMMKV_C.getString("Authorization", "") as String
        return mutableListOf(api.newCard1(authorization, 0))
    }
}
