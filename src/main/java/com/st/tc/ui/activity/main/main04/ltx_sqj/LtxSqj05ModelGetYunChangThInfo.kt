/*
 * Requests the 云畅 info for one product as task 2, inside viewModelScope of an LtxSqj05Model. In
 * order, it registers the request block and returns early when offline. It then shows the loading
 * dialog if mIsShowLoading is set and builds an Api from StConfig's base URL, OkHttp client and
 * Gson. Each returned result goes either to mErrorCodeEvent or to the task-2 LiveData. Both
 * success and failure reset the loading flags and close the dialog; failure also steps mPage back
 * and shows a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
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

/**
 * 按商品 id 请求云畅信息，任务 id 为 2
 * @param productId Int
 */
fun LtxSqj05Model.getYunChangThInfo(productId: Int) {
    // launch returns at once, so all work, including the network check, happens in the coroutine
    // and the caller never waits.
    viewModelScope.launch {
        // The token is read from MMKV when the block runs, not when the coroutine starts.
        val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
            val authorization = stMMKV_C.getString("Authorization", "") as String
            mutableListOf(getYunChangThInfo(authorization, productId))
        }
        // Task id 2 picks the mLiveDataMap entry that receives the data and is the id passed to
        // the dialog and error handlers.
        val taskId = 2
        try {
            mm.clear()
            // The block is stored under taskId before the network check, so mm keeps it even when
            // offline.
            mm[taskId] = block
            if (!stNetWorkIsConnect()) {
                // Offline, no loading dialog is opened, no Api is built and the loading flags keep
                // their current values.
                mDialogDismiss(false, false, taskId)
                StBaseReceiver.isFirst = false
                return@launch
            }
            if (mIsShowLoading) {
                mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            }
            RetrofitApi.instance
            // A new Retrofit instance and Api are built on every call from the current StConfig,
            // so a changed base URL or client applies from the next request.
            val api = Retrofit.Builder()
                .baseUrl(StConfig.instance.baseUrl)
                .client(StConfig.instance.okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            // Results are handled in list order. For example, if successCode were 200, a result
            // with code 200 sets the task-2 LiveData to mData, while code 401 goes to
            // mErrorCodeEvent with its mMessage.
            block(api).forEach {
                val code = it.mCode
                // A result with a null code updates neither the error event nor the LiveData; it
                // is only logged.
                if (code != null) {
                    val successCode = StConfig.instance.successCode
                    // A non-Int successCode sends every non-null code to mErrorCodeEvent, so
                    // nothing reaches the LiveData.
                    if (successCode !is Int || code != successCode) {
                        mErrorCodeEvent(code, it.mMessage, taskId)
                    } else {
                        // With no LiveData registered for task 2, the ?. call skips the assignment
                        // and the data is only logged.
                        mLiveDataMap[taskId]?.value = it.mData
                    }
                }
                StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
            }
            mm.clear()
            // The next call shows the loading dialog again, without the layout loader.
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, taskId)
        } catch (e: Exception) {
            // The state resets and the toast happen only while the scope is still active. After
            // cancellation they are skipped.
            if (viewModelScope.isActive) {
                // Undoes the page increment of the failed request. The page never drops below 1.
                if (mPage > 1) {
                    // For example, a failed request for page 3 leaves mPage at 2, while at page 1
                    // it stays 1.
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, taskId)
                // The toast message is chosen by the exception type. Anything not listed falls to
                // other_error.
                when (e) {
                    is ConnectException, is UnknownHostException ->
                        stShowToast(stGetResString(
                            R.string.connect_error))

                    is TimeoutException, is SocketTimeoutException ->
                        stShowToast(stGetResString(
                            R.string.connect_time_out))

                    is JsonSyntaxException ->
                        stShowToast(stGetResString(
                            R.string.json_error))

                    else ->
                        stShowToast(stGetResString(
                            R.string.other_error))
                }
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

}
