package com.st.tc.ui.fragment.main04

import com.st.library.http.BaseResultInfo
import com.st.tc.api.Api

internal class Main04ModelLoginRequestBlock(private val map: Map<String, String>) {

    suspend operator fun invoke(api: Api): List<BaseResultInfo<*>> {
        // Login sends no Authorization header, only the given map.
        return mutableListOf(api.startLoginSt(map))
    }

}

/** The request Main04Model.login(map) keeps under task 6: the login with the map's fields. */
internal fun loginRequest(map: MutableMap<Any, Any>): suspend (Api) -> List<BaseResultInfo<*>> =
    { api -> Main04ModelLoginRequestBlock(map.entries.associate { it.key.toString() to it.value.toString() })(api) }
