/*
 * Fetches one info record over the network in the view model's coroutine scope and routes the
 * outcome to the loading dialog, live-data map and error handlers inherited from StCoroutineModel.
 * getWhatFuckInfo registers the request under task id 1 in mm, checks connectivity, builds a
 * Retrofit Api and runs the request, which returns a one-item list. Each response's code is
 * compared with the configured success code: on a match the data goes to mLiveDataMap[1],
 * otherwise to mErrorCodeEvent. A caught exception rolls back paging, closes the dialog in its
 * error state and shows a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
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

class LtxSqj06Model : StCoroutineModel() {
    fun getWhatFuckInfo() {
        viewModelScope.launch {
            val taskId = 1
            val request = ::requestWhatFuckInfo
            try {
                // mm holds only this request while it is pending; it is cleared again after a
                // successful pass but stays set when the offline branch returns or an exception is
                // caught.
                mm.clear()
                mm[taskId] = request
                // When offline, the dialog is dismissed with both flags false and the coroutine
                // returns without sending anything.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Retrofit instance is built on every call from StConfig's base URL and
                // client and the shared Gson instance.
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                val result = request(api)
                for (info in result) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // Success needs successCode to be an Int equal to code. For example, code
                        // 200 with successCode 200 posts the data, while code 200 with successCode
                        // 0 or a non-Int value goes to mErrorCodeEvent. A null code triggers
                        // neither branch but is still logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Nothing is posted unless a LiveData is registered under task id 1.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // The loading flags are reset so the next call shows the dialog but not the layout
                // loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Once the view model is cleared the scope is inactive, so a cancellation caught
                // here makes no UI changes.
                if (viewModelScope.isActive) {
                    // A failed load undoes the page step: mPage 3 becomes 2, while page 1 stays 1.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host errors show connect_error, timeouts show
                    // connect_time_out, JSON parse errors show json_error, and all other
                    // exceptions show other_error.
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(com.st.library.R.string.json_error))
                    } else {
                        stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    // Reads the stored authorization token and requests the info with it
    private suspend fun requestWhatFuckInfo(api: Api) =
        mutableListOf(api.getWhatFuckInfo(api.stMMKV_C.getString("Authorization", "") as String))
}
