/*
 * Loads VIP payment data over the network: getPayInfo asks for pay info for one pay channel under
 * task id 0, and getStPayList asks for the pay list under task id 1. Each call launches a
 * coroutine in viewModelScope and keeps its request lambda in the inherited map mm. It stops early
 * when offline, builds a Retrofit Api and runs the request. Each result goes either to
 * mErrorCodeEvent or to the LiveData registered in mLiveDataMap for that task id. On success or
 * failure the loading flags are reset, and failures are turned into toasts by exception type.
 */
package com.st.tc.ui.activity.main.main04.vip

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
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

class VipModel :StCoroutineModel(){
    fun getPayInfo(payChannel:Int) {

        viewModelScope.launch {
            // Task id 0 keys this call in mm, mLiveDataMap, mErrorCodeEvent and the dialog
            // callbacks, so observers of pay info must be registered under 0.
            val taskId = 0
            // The Authorization token is read from storage only when the lambda runs, not at
            // launch; a missing token falls back to an empty string.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                val token = it.getStMMKV_C().getString("Authorization", "") as String
                mutableListOf(it.getPayInfoSt(token, payChannel))
            }
            try {
                // Both methods clear mm before storing their own request, so starting one while
                // the other is still pending removes the other's entry.
                mm.clear()
                mm[taskId] = request
                // When offline, the request stays in mm and no network call is made; the dialog is
                // dismissed with (false, false) and StBaseReceiver.setFirst(false) is called
                // before returning.
                if(!stNetWorkIsConnect()){
                    mDialogDismiss(false, false,taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The dialog is shown only while mIsShowLoading is true, and mIsShowLayoutLoading
                // is passed through unchanged.
                if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit instance and Api proxy are built on every call from StConfig's
                // base URL and OkHttp client builder, with the shared Gson for parsing.
                val mApi: Api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The request returns a one-element list, so this loop handles exactly one
                // response.
                request(mApi).forEach {
                    it.apply {
                        // A null mCode skips both branches: no error event and no LiveData update,
                        // though the log line below still runs.
                        mCode?.toInt()?.let { code ->
                            if (code != StConfig.getInstance().successCode) {
                                mErrorCodeEvent(code, mMessage, taskId)
                            } else {
                                // Only a LiveData already registered under the task id is updated;
                                // without one the data is dropped. Setting value directly works
                                // because viewModelScope runs on the main dispatcher.
                                mLiveDataMap[taskId]?.value = it.mData
                            }
                        }
                        StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                    }
                }
                // After a finished request, mm is emptied and the flags return to their defaults:
                // show the dialog next time, no layout loading.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The success path dismisses with (true, false), the failure path with (true,
                // true) and the offline path with (false, false).
                mDialogDismiss(true, false,taskId)
            } catch (e: Exception) {
                // A CancellationException from a cleared ViewModel is also caught here; because
                // the scope is then inactive, no toast or state change follows.
                if (viewModelScope.isActive) {
                    // mPage moves back by one but never below 1, so 3 becomes 2 and 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true,taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            //连接错误
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            //超时
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            //json解析错误
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                        }
                    }
                    // printStackTrace writes the trace to standard error and returns Unit, so the
                    // logged string ends with "kotlin.Unit".
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Follows the same flow as getPayInfo but under task id 1, with no pay channel argument and
     * the pay list endpoint.
     */
    fun getStPayList(){
        viewModelScope.launch {
            // Task id 1 keeps this result apart from pay info in mLiveDataMap and in the error and
            // dialog callbacks.
            val taskId = 1
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                val token = it.getStMMKV_C().getString("Authorization", "") as String
                mutableListOf(it.getStPayList(token))
            }
            try {
                mm.clear()
                mm[taskId] = request
                if(!stNetWorkIsConnect()){
                    mDialogDismiss(false, false,taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val mApi: Api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                request(mApi).forEach {
                    it.apply {
                        // Same rule as above: a null mCode means neither mErrorCodeEvent nor the
                        // LiveData for task 1 is touched.
                        mCode?.toInt()?.let { code ->
                            if (code != StConfig.getInstance().successCode) {
                                mErrorCodeEvent(code, mMessage, taskId)
                            } else {
                                mLiveDataMap[taskId]?.value = it.mData
                            }
                        }
                        StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                    }
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false,taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // Same floor of 1 applies, so a failed load on page 2 returns mPage to 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true,taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            //连接错误
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            //超时
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            //json解析错误
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
