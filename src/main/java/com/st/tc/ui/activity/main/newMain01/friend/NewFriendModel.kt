/*
 * Fetches the current user's friend list in a coroutine tied to the view model and passes the
 * outcome to the base class's loading, error and live-data hooks. A request lambda stores the call
 * under task id 1. The method then checks connectivity, shows the loading dialog when enabled,
 * builds a Retrofit service and runs the lambda. Each response code is compared with the
 * configured success code. A match publishes the data, any other code raises the error-code event,
 * and thrown exceptions become toast messages chosen by their type.
 */
package com.st.tc.ui.activity.main.newMain01.friend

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

class NewFriendModel : StCoroutineModel() {

    /**
     * 我的好友
     * @method myFriend
     */
    fun myFriend() {
        viewModelScope.launch {
            // Task id 1 is the shared key for the stored request, the live data and the dialog
            // callbacks, so an observer must register under the same key in mLiveDataMap or the
            // safe call drops the data.
            val taskId = 1
            // The token is read when the lambda runs, not when it is created, and the single
            // response is wrapped in a list so the result loop handles any count.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.myFriend(authorization))
            }
            try {
                mm.clear()
                mm[taskId] = request
                // When offline, the dialog is closed and the method returns before any call is
                // made.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // Build the service against the configured base URL and client
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    val code = info.mCode
                    // A response with a null code is neither published nor reported, but it is
                    // still logged.
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // If successCode is not an Int, every response counts as an error. For
                        // example, a configured string "200" fails even when code is 200.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Resetting these flags makes the next call show the dialog loader rather than the
                // layout loader.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Once the scope is no longer active, the exception is ignored and the UI is not
                // touched.
                if (viewModelScope.isActive) {
                    // Steps the page counter back, so a failed load at page 3 leaves it at 2,
                    // while page 1 stays at 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host errors, timeouts, JSON parse errors and all
                    // other exceptions each map to their own message.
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
