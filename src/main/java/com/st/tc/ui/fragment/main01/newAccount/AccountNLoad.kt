/*
 * Two helpers send requests through the model. getCoroutine hands a block to netLaunch as task 1,
 * and stLoadDelegate records a request in mm and runs it directly under any task id.
 */
package com.st.tc.ui.fragment.main01.newAccount

import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

/** Sends the requests of block as task 1, the one task the wallet's detail tabs read. */
fun StCoroutineModel.getCoroutine(block: suspend Api.() -> MutableList<BaseResultInfo<*>>) =
    netLaunch(stApi = { block() }, taskId = 1)

/** Sends the requests of request as task taskId, from the caller's own coroutine. */
suspend fun <T : List<BaseResultInfo<*>>?> StCoroutineModel.stLoadDelegate(taskId: Int, request: suspend (Api) -> T) {
    // A null result becomes an empty list, so the stored call always yields a list.
    val call: suspend (Api) -> List<BaseResultInfo<*>> = { request(it).orEmpty() }
    mm.clear()
    mm[taskId] = call
    runTask(taskId, call, RetrofitApi.getInstance().getInterface())
}
