package com.st.tc.ui.activity.main.newMain01.pingBean.pingDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

/** Sends the requests of block as task 1, the one task the 拼乐豆 detail reads. */
fun StCoroutineModel.launch(block: suspend (Api) -> MutableList<BaseResultInfo<*>>) = netLaunch(stApi = { block(it) }, taskId = 1)
