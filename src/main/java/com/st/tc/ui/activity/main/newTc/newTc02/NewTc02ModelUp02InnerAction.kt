/*
 * Calls api.up02 with the Authorization value stored in stMMKV_C, or "" if none is stored, plus
 * the action's map, and returns the single result as a list.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api
import kotlin.collections.mutableListOf

class NewTc02ModelUp02InnerAction(private val action: NewTc02ModelUp02Action) {
    suspend operator fun invoke(api: Api): MutableList<BaseResultInfo<*>> {
        return mutableListOf<BaseResultInfo<*>>(
                api.up02(api.stMMKV_C.getString("Authorization", "") as String, action.map)
        )
    }
}
