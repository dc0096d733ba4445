package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.tc.api.Api

internal class Main04ModelLoginRequestBlock(private val map: Map<String, String>) {

    suspend operator fun invoke(api: Api): List<BaseResultInfo<*>> {
        // Login sends no Authorization header, only the given map.
        return mutableListOf(api.startLoginSt(map))
    }

}
