package com.st.tc.ui.activity.main.newMain01.contribution

import com.st.library.http.BaseResultInfo
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

/** Sends the requests of block as task taskId. */
fun StCoroutineModel.stRequestWithTaskId(taskId: Int, block: suspend (Api) -> MutableList<BaseResultInfo<*>>) =
    netLaunch(stApi = { block(it) }, taskId = taskId)
