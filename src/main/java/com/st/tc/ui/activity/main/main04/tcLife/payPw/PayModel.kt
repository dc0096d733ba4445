/*
 * Sends a new trade password to the server and reports the outcome through StCoroutineModel's
 * task-id channels. setTradeCode stores the request under task 0 in mm, checks connectivity, shows
 * the loading dialog, builds an Api client and walks every returned BaseResultInfo. Success data
 * goes to mLiveDataMap[0] and other codes go to mErrorCodeEvent. Every path except the no-network
 * one ends in mDialogDismiss with the loading flags reset.
 */
package com.st.tc.ui.activity.main.main04.tcLife.payPw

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
import com.st.library.stExtend.stString2Md5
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

class PayModel : StCoroutineModel() {
    fun setTradeCode(pass : String) {
        viewModelScope.launch {
            val taskId = 0
            // The request reads the stored Authorization value and sends pass.stString2Md5()
            // rather than pass itself, wrapped in a list so it fits the result loop below.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.setTradeCodeSt(it.stMMKV_C.getString("Authorization", "") as String, pass.stString2Md5()))
            }
            try {
                // mm holds only this one pending request, so clearing first drops any earlier
                // entry; it is cleared again once results are handled.
                mm.clear()
                mm[taskId] = request

                // With no network the coroutine returns before any call, leaving the request in mm
                // and dismissing the dialog with task id 0 and no error flag.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // every result is reported under the same task id
                for (info in request(api)) {
                    val code = info.mCode
                    // A result with a null code is only logged, reaching neither the LiveData nor
                    // the error handler.
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // The code is compared only when successCode is an Int. For example, code
                        // 200 with successCode 200 posts mData, code 401 goes to mErrorCodeEvent,
                        // and a non-Int successCode sends every coded result to the error event.
                        if (successCode is Int && code == successCode) {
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
                // Once viewModelScope is no longer active, the exception is dropped without
                // touching dialog, page or toast state.
                if (viewModelScope.isActive) {
                    // a failed page load does not advance the page
                    if (mPage > 1) {
                        // For example, mPage 3 drops back to 2, while 1 stays 1, so the page never
                        // goes below the first.
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The exception type picks the toast: connection or unknown-host errors,
                    // timeouts and JSON parse errors each get their own message, and anything else
                    // gets a general one.
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
