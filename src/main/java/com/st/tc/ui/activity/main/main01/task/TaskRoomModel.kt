/*
 * Fetches the current day's tasks in a coroutine in the view model scope and feeds the response
 * into the live data and dialog state inherited from StCoroutineModel. todayTask stores a request
 * block under task id 1 in mm, checks the network, shows loading, builds an Api and runs the
 * block. Each result whose code matches the configured success code is posted to mLiveDataMap[1],
 * and any other code goes to mErrorCodeEvent. On failure the page counter steps back, the loading
 * flags reset and a toast is picked by exception type.
 */
package com.st.tc.ui.activity.main.main01.task

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TaskRoomModel : StCoroutineModel() {

    /**
     * 获取当天的任务
     */
    fun todayTask() {
        viewModelScope.launch {
            val taskId = 1
            // The block reads the Authorization token from MMKV, defaulting to an empty string,
            // and wraps the single response in a list so the loop below handles it.
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(todayTask(stMMKV_C.getString("Authorization", "") as String))
            }
            try {
                // mm is cleared first so that it holds only this request's block under taskId.
                mm.clear()
                mm[taskId] = block
                // When offline, the dialog is dismissed as unsuccessful and StBaseReceiver.isFirst
                // is reset without sending any request, and the block stays in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Retrofit Api is built on each call from StConfig's base URL, OkHttp client
                // and the shared Gson.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = api.block()
                for (info in results) {
                    // A result with a null code is neither delivered nor reported, only logged.
                    info.mCode?.let { code ->
                        val successCode = StConfig.instance.successCode
                        // The codes are compared only when successCode is an Int. For example, a
                        // successCode of 200 and a code of 200 post mData to mLiveDataMap[1]. A
                        // non-Int successCode sends every result to mErrorCodeEvent.
                        if (successCode is Int && code == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // These flags make the next request show the loading dialog but not the layout
                // loading view.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // 只在页面仍存活时处理错误
                if (viewModelScope.isActive) {
                    // The page counter goes back one step, so 3 becomes 2, but it never drops
                    // below 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Connection and host lookup failures share one message, and both timeout
                    // types share another.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(R.string.json_error))
                        else ->
                            stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    override fun stSpringViewJoinRefresh() {
        todayTask()
    }

    fun getSignDetail(taskId: Int, trans_id: String, user_id: String) {

    }
}
