/*
 * ViewModel that runs API calls in viewModelScope and routes each result by task id. netLaunch and
 * stCallToRequestNoHint store the request in mm and run it through runTask. runTask checks the
 * network, shows loading, sends success data to mLiveDataMap[taskId] and other codes to
 * mErrorCodeEvent, then drops the finished request. Requests left in mm can be rerun with
 * repeatCoroutine.
 */
package com.st.library.stModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * 协程请求的ViewModel：每个请求按 taskId 存在 mm 里，成功的数据发到 mLiveDataMap[taskId]，
 * 错误码交给 mErrorCodeEvent；页面设置三个回调来显示/关闭加载框和处理错误码。
 */
open class StCoroutineModel : StBaseModel() {
    /** requests not finished yet, by task id; replayed by repeatCoroutine */
    val mm = mutableMapOf<Int, suspend (Api) -> List<BaseResultInfo<*>>>()
    /**
     * A task's LiveData must be registered here before its request finishes; success data for a
     * task id with no entry is dropped.
     */
    val mLiveDataMap = mutableMapOf<Int, MutableLiveData<Any?>>()
    var mIsShowLoading = true
    var mIsShowLayoutLoading = false
    /**
     * Current page of a paged list; runTask steps it back by one when a request throws, so a
     * failed next page can be requested again.
     */
    var mPage = 1
    var mDialogShow: (showLoading: Boolean, showLayoutLoading: Boolean) -> Unit = { _, _ -> }
    var mDialogDismiss: (success: Boolean, error: Boolean, taskId: Int) -> Unit = { _, _, _ -> }
    var mErrorCodeEvent: (code: Int, message: String?, taskId: Int) -> Unit = { _, _, _ -> }

    /**
     * 下拉刷新：回到第一页
     */
    open fun stSpringViewJoinRefresh() {
        mPage = 1
    }

    /**
     * 执行请求：成功时把数据分发到 taskId 对应的 LiveData，失败时回退页码并提示错误；
     * stApi 里 this 和 it 都是 Api
     */
    fun netLaunch(stApi: suspend Api.(Api) -> MutableList<BaseResultInfo<*>>, taskId: Int) {
        val request: suspend (Api) -> List<BaseResultInfo<*>> = { api -> api.stApi(api) }
        // Clearing first means mm only ever holds the latest request, so repeatCoroutine reruns
        // just that one.
        mm.clear()
        mm[taskId] = request
        viewModelScope.launch { runTask(taskId, request, RetrofitApi.getInstance().getInterface()) }
    }

    /** netLaunch in the form launch<Api>(block, taskId) that some models call. */
    fun <T : Api> launch(stApi: suspend Api.(Api) -> MutableList<BaseResultInfo<*>>, taskId: Int) = netLaunch(stApi, taskId)

    /**
     * 执行请求，不显示加载框
     */
    suspend fun stCallToRequestNoHint(taskId: Int, request: suspend (Api) -> List<BaseResultInfo<*>>) {
        // runTask sets this back to true when the request succeeds or throws; after a no-network
        // return it stays false.
        mIsShowLoading = false
        mm.clear()
        mm[taskId] = request
        runTask(taskId, request, RetrofitApi.getInstance().getInterface())
    }

    /**
     * 重新执行因断网等原因没有完成的请求
     */
    inline fun <reified T : Any> repeatCoroutine() {
        val api = RetrofitApi.getInstance().getInterface<T>() as Api
        // Iterates over a copy because the launched runTask calls may remove tasks from mm.
        for ((taskId, request) in mm.toMap()) {
            viewModelScope.launch { runTask(taskId, request, api) }
        }
    }

    suspend fun runTask(taskId: Int, request: suspend (Api) -> List<BaseResultInfo<*>>, api: Api) {
        try {
            // With no network the request is not sent and stays in mm for repeatCoroutine.
            if (!stNetWorkIsConnect()) {
                mDialogDismiss(false, false, taskId)
                // Marks a request as waiting, so StBaseReceiver posts a reconnect event when the
                // network returns.
                StBaseReceiver.first = false
                return
            }
            if (mIsShowLoading) {
                mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            }
            for (info in request(api)) {
                info.mCode?.let {
                    if (it != StConfig.getInstance().successCode) {
                        mErrorCodeEvent(it, info.mMessage, taskId)
                    } else {
                        // With successCode 200, a result with code 200 sets its mData on the
                        // task's LiveData, while any other code, such as 401, goes to
                        // mErrorCodeEvent; a null code triggers neither.
                        mLiveDataMap[taskId]?.value = info.mData
                    }
                }
                StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
            }
            // The task leaves mm only after all of its results are handled; a request that throws
            // stays in mm.
            mm.remove(taskId)
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, taskId)
        } catch (e: Exception) {
            // Skips all UI work once the scope is no longer active, for example after the
            // ViewModel is cleared.
            if (viewModelScope.isActive) {
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, taskId)
                stShowToast(
                    stGetResString(
                        when (e) {
                            is ConnectException, is UnknownHostException -> R.string.connect_error
                            is TimeoutException, is SocketTimeoutException -> R.string.connect_time_out
                            is JsonSyntaxException -> R.string.json_error
                            else -> R.string.other_error
                        }
                    )
                )
                StLogUtils.log("error---->$e")
            }
        }
    }
}
