/*
 * Sends two authorized requests from a view model and hands their results to the screen: one asks
 * for a list filtered by the fields below, and the other asks for a single entry by id. Both go
 * through launchTask. That method stores the request lambda in mm, checks connectivity and shows
 * loading UI. It then builds an Api client from StConfig and passes each result either to the
 * LiveData under the task id or to the error-code handler. Task id 0 is the list request and 1 is
 * the single-entry request.
 */
package com.st.tc.ui.fragment.main04.friend.f03.inside

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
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

class FList01Model: StCoroutineModel() {
    var pid = 0
    /**
     * Sent as "size" in the list request and starts at 15.
     */
    var size = 15
    var someId = 0
    var someManual = 1
    var someRankId = 0
    var somePhone: String? = null

    fun lookSb() {
        val baseMap = mutableMapOf<String,Any?>()
        // The filters are nested under a "data" key; a null somePhone is put in the map as a null
        // value.
        baseMap["data"] = mutableMapOf<String,Any?>(
            "pid" to pid,
            "size" to size,
            "someId" to someId,
            "someManual" to someManual,
            "someRankId" to someRankId,
            "somePhone" to somePhone,
        )
        // The token comes from the stored "Authorization" key, with an empty string used when that
        // key is absent.
        launchTask(0) { api ->
            mutableListOf(api.lookSb(api.stMMKV_C.getString("Authorization", "")!!, baseMap))
        }
    }

    /**
     * The parameter shadows the someId property, so the property's value is not sent here.
     */
    fun lookSbInfo(someId: Int) {
        launchTask(1) { api ->
            mutableListOf(api.lookSbInfo(api.stMMKV_C.getString("Authorization", "")!!, someId))
        }
    }

    // Runs one request task: registers it under taskId, builds the Api client,
    // dispatches each result to the LiveData of that task and reports failures.
    private fun launchTask(taskId: Int, function: suspend (Api) -> List<BaseResultInfo<*>>) {
        viewModelScope.launch {
            try {
                // mm holds only this task's lambda while it runs; it is cleared again after
                // dispatch, but a failed run leaves it in place.
                mm.clear()
                mm[taskId] = function
                // When offline, no request is made, the dialog is dismissed with both flags false
                // and the loading flags stay as they were.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = function(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // With successCode 200, a code of 200 publishes mData and a code of 401
                        // goes to mErrorCodeEvent; if successCode is not an Int, every non-null
                        // code counts as an error. A null code is only logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // When no LiveData is registered under taskId, the data is dropped.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // Resets to the loading-dialog mode for the next call.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Errors are reported only while the scope is still active.
                if (viewModelScope.isActive) {
                    // This undoes the page advance of a failed load: page 3 drops to 2, while page
                    // 1 stays at 1.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Each exception type maps to its own string resource shown as a toast.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
