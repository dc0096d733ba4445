/*
 * Loads place data for a channel and city through the Api service inside viewModelScope, and
 * reports the outcome through state inherited from StCoroutineModel. getPlace and getPlace1 run
 * the same steps and differ only in taskId, 1 or 2. That taskId keys the LiveData that receives
 * the data and is passed to the dialog and error callbacks, so the two results can be observed
 * separately. Each call checks connectivity, may show loading, builds a Retrofit Api and runs its
 * block, then sends each result by code to the data LiveData or to the error event. On a failure,
 * mPage is stepped back and the exception type picks the toast message.
 */
package com.st.tc.ui.activity.main.main04.tcLife.place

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

class PlaceModel: StCoroutineModel() {

    fun getPlace(channelId: Int, cityId: String) {
        viewModelScope.launch {
            val taskId = 1
            // The block reads the Authorization token from stMMKV_C, defaulting to an empty value
            // when it is absent. It wraps the single response in a list so the result loop below
            // handles it like a multi-request task.
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.getPlace(it.stMMKV_C.getString("Authorization", "") as String, channelId, cityId))
            }
            try {
                mm.clear()
                mm[taskId] = block
                // With no connection the coroutine exits before any loading dialog is shown. The
                // dismiss call still runs with taskId and StBaseReceiver.isFirst is cleared, but
                // no request is made and no toast appears.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance is built on every call from the current StConfig baseUrl
                // and a freshly built OkHttp client, so config values are read again for each
                // request.
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = block(retrofit)
                for (info in results) {
                    // A result with a null mCode reaches neither branch, only the log line below.
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A non-Int successCode sends every coded result to the error event. For
                        // example, with successCode 200 a code of 401 calls mErrorCodeEvent(401,
                        // message, 1), while a code of 200 posts mData.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no LiveData is registered for taskId, the data is dropped.
                            // Setting value directly relies on viewModelScope running on the main
                            // thread.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // After success the loading flags are reset, so the next call shows the dialog
                // again without the layout loading view.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // only report while the model's scope has not been cancelled
                if (viewModelScope.isActive) {
                    // mPage only goes down while it is above 1; for example, 3 becomes 2 and 1
                    // stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Connect and host failures map to connect_error, both timeout kinds to
                    // connect_time_out, Gson parse errors to json_error, and anything else to
                    // other_error.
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

    /**
     * Same steps as getPlace, but its results, dialog calls and error events use taskId 2, so
     * observers of task 1 never receive them.
     */
    fun getPlace1(channelId: Int, cityId: String) {
        viewModelScope.launch {
            val taskId = 2
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.getPlace(it.stMMKV_C.getString("Authorization", "") as String, channelId, cityId))
            }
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
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = block(retrofit)
                for (info in results) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // only report while the model's scope has not been cancelled
                if (viewModelScope.isActive) {
                    // Same rollback as in getPlace: a page above 1 steps back by one, and page 1
                    // is left unchanged.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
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
