/*
 * Runs two authorized profit requests in viewModelScope, each under its own task id (1 and 2), and
 * the two methods differ only in that id and the Api call. Each call stores its request block,
 * stops early when offline, optionally shows loading, and builds a Retrofit Api from StConfig and
 * GsonUtil. It then runs the block and routes each response by code to mLiveDataMap or
 * mErrorCodeEvent. Both exits reset the loading flags and call mDialogDismiss, and failures also
 * step mPage back and show a toast.
 */
package com.st.tc.ui.activity.main.main04.profit

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stGetResString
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

class Profit1Model: StCoroutineModel() {

    fun profit01() {
        viewModelScope.launch {
            // Reads the Authorization token, defaulting to an empty string, and wraps the single
            // response in a list so the loop below handles it like any batch.
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.profit01(authorization))
            }
            val taskId = 1
            try {
                // After this, mm holds only this task's block. Success clears it again, while the
                // offline and failure paths leave the block in place.
                mm.clear()
                mm[taskId] = block
                // Offline, the block never runs and no loading is shown. mDialogDismiss gets false
                // for both flags.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // Both exit paths below set mIsShowLoading back to true and mIsShowLayoutLoading
                // to false, so a caller's changes affect only the next call.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                // A fresh client is built on every call from the current StConfig base URL and
                // OkHttp builder.
                val api = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The block runs inside try, so network and parse exceptions from the Api call
                // reach the catch below.
                for (info in block(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // With successCode 200, code 200 posts mData and code 401 goes to
                        // mErrorCodeEvent with the message. A non-Int successCode sends every
                        // non-null code to the error path, and a null code is only logged.
                        if (successCode is Int && code == successCode) {
                            // Setting value directly relies on viewModelScope launching on the
                            // main dispatcher. If the map has no entry for this id, the data is
                            // dropped.
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Once the scope is cancelled, for example after the view model is cleared, the
                // exception is swallowed with no page rollback, dismissal or toast.
                if (viewModelScope.isActive) {
                    // Steps the page back after a failure. For example, mPage 3 becomes 2, while 1
                    // stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second argument is true only here; the success and offline paths pass
                    // false.
                    mDialogDismiss(true, true, taskId)
                    // Connection or host lookup errors, timeouts and JSON parse errors each get
                    // their own message. Any other exception gets the generic one.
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

    /**
     * Same flow as profit01 under task id 2, with type passed unchanged to api.profit02 beside the
     * token.
     */
    fun profit02(type: String) {
        viewModelScope.launch {
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.profit02(authorization, type))
            }
            val taskId = 2
            try {
                mm.clear()
                mm[taskId] = block
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                val api = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in block(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            // Data goes to the entry for id 2, so observers of task 1 see nothing
                            // from this call.
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // As in profit01, a cancelled scope ends without page rollback or toast.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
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
}
