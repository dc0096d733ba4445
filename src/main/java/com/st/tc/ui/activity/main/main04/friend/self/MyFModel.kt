/*
 * A view model that sends two authorized requests through the same coroutine flow: a filtered
 * query built from its public fields (lookSb) and a detail query for one id (lookSbInfo). Each
 * method wraps its call in a suspend task, stores it in mm under a fixed taskId, checks
 * connectivity, shows loading, builds a Retrofit Api and runs the task. Every returned result with
 * a code goes either to mErrorCodeEvent or to the LiveData registered in mLiveDataMap under that
 * taskId. The loading flags, mPage and mm are state shared with StCoroutineModel and are reset on
 * success or failure.
 */
package com.st.tc.ui.activity.main.main04.friend.self

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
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

class MyFModel : StCoroutineModel() {

    /**
     * These fields are read only when lookSb builds its request, so set them before calling it;
     * somePhone may stay null and is sent as such.
     */
    var pid = 0
    var someId = 0
    var somePhone :String?= null
    var someRankId = 0
    var size = 15
    var someManual = 2

    /**
     * 查询私藏好友
     */
    fun lookSb() {
        // All query parameters are nested under one "data" key rather than sent at the top level.
        val map = mutableMapOf<String, Any>()
        map["data"] = mutableMapOf(
            "pid" to pid,
            "size" to size,
            "someId" to someId,
            "someManual" to someManual,
            "someRankId" to someRankId,
            "somePhone" to somePhone
            )
        viewModelScope.launch {
            val model: StCoroutineModel = this@MyFModel
            // The task is only defined here and runs later with the built Api; it reads the token
            // stored under "Authorization", using an empty string if none is stored.
            val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.lookSb(token, map))
            }
            // Id 0 ties this request to its LiveData, error and dismiss callbacks; lookSbInfo uses
            // 1, so observers can tell the two apart.
            val taskId = 0
            try {
                // The task is stored before the network check, so it stays in mm when the offline
                // branch returns early, because only the success path clears it again.
                model.mm.clear()
                model.mm.put(taskId, task)
                // When offline, the dialog is dismissed with (false, false) and no request or
                // toast follows.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // The loading dialog appears only while mIsShowLoading is true; both exit paths
                // set it back to true.
                if (model.mIsShowLoading) {
                    model.mDialogShow.invoke(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                // A new Retrofit instance is built on every call from the configured base URL,
                // OkHttp client and shared Gson.
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val result = task(api)
                // A result with a null code is only logged. If successCode is the Int 200, code
                // 200 sets the LiveData for this taskId, while code 401 goes to mErrorCodeEvent.
                // With no LiveData registered, the data is dropped.
                for (info in result) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        } else {
                            val data = model.mLiveDataMap[taskId]
                            // viewModelScope runs on the main dispatcher, so the value can be set
                            // directly.
                            data?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // On success the flags go back to their defaults: dialog loading on, layout
                // loading off.
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // Cancelling the scope also lands here as an exception, so this guard skips the UI
                // work once the view model is cleared.
                if (model.viewModelScope.isActive) {
                    // A failed load steps the page back, but never below 1: mPage 3 becomes 2,
                    // mPage 1 stays 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss.invoke(true, true, taskId)
                    // Network, timeout and JSON parse failures each get their own message; any
                    // other exception shows the generic one.
                    if (e is ConnectException || e is UnknownHostException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 查询私藏好友详情
     */
    fun lookSbInfo(someId :Int){
        // Same flow as lookSb, but the parameter someId hides the field of that name and the task
        // is stored and reported under id 1.
        viewModelScope.launch {
            val model: StCoroutineModel = this@MyFModel
            val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.lookSbInfo(token, someId))
            }
            val taskId = 1
            try {
                model.mm.clear()
                model.mm.put(taskId, task)
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow.invoke(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val result = task(api)
                for (info in result) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        } else {
                            val data = model.mLiveDataMap[taskId]
                            data?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // The failure path matches lookSb, including the mPage step-back, even though this
                // request sends no page value.
                if (model.viewModelScope.isActive) {
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss.invoke(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
