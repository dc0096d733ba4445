/*
 * invoke forwards the action's hostId and channelCode to up01ApiCall, so an instance can serve
 * wherever a suspend (Api) request block is expected.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.tc.api.Api

/**
 * Wraps the up01 call (hostId and channelCode of the action) into a list so it matches the
 * multi-result loop in the caller.
 */
class NewTc02ModelUp01InnerAction(private val action: NewTc02ModelUp01Action) {
    suspend operator fun invoke(api: Api): MutableList<BaseResultInfo<*>> {
        return api.up01ApiCall(action.hostId, action.channelCode)
    }
}
