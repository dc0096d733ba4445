/*
 * Runs two authorized network requests for the light screen in view model coroutines and reports
 * results through state inherited from StCoroutineModel. Each method stores its request block in
 * mm under a task id, stops early when offline, may show a loading dialog, builds a Retrofit
 * service and runs the block. Each result then goes to mErrorCodeEvent or mLiveDataMap, depending
 * on whether its code matches the configured success code. On an exception the loading flags are
 * reset, mPage steps back, the dialog is dismissed with an error flag and a toast is chosen by
 * exception type.
 */
package com.st.tc.ui.activity.main.main04.tree.light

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

/**
 * Both methods change the same inherited loading flags and mPage, so overlapping calls affect each
 * other's dialog state.
 */
class LightModel : StCoroutineModel() {

    fun getPing() {

        viewModelScope.launch {
            // Wraps one lightInfo call, sending the stored Authorization value or an empty string,
            // in a one-element list; requireNoNulls throws on a null slot, and the catch below
            // turns that into a toast.
            val block: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val mRequestMutableArray = arrayOfNulls<BaseResultInfo<*>>(1)
                mRequestMutableArray[0] = api.lightInfo(stMMKV_C.getString("Authorization", "") as String)
                mutableListOf(*mRequestMutableArray.requireNoNulls())
            }
            // Task id 1 keys mm, mLiveDataMap and the dialog calls, which keeps this request apart
            // from lightClick's task 2.
            val taskId = 1
            try {
                // Clearing first leaves only this block in mm and drops any block stored by an
                // earlier call.
                mm.clear()
                mm[taskId] = block
                // When offline, the dialog is dismissed with both flags false and the method
                // returns before any request, so this block stays in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Retrofit service is built on every call from StConfig's base URL and
                // client; the RetrofitApi.instance line above only reads the singleton and keeps
                // nothing.
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // A null code skips the result with no event. A non-null code counts as success
                // only when successCode is an Int equal to it: with successCode 200, code 200
                // posts mData to mLiveDataMap[1] and code 401 goes to mErrorCodeEvent. If
                // successCode is not an Int, every non-null code is an error.
                for (info in block(api)) {
                    val code = info!!.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // The safe call drops the data silently when no LiveData is registered
                            // for this task id.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // After success the block is cleared and the flags are reset, so the next call
                // shows the dialog without layout loading.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Errors are handled only while the scope is active, so a cleared view model shows
                // no toast.
                if (viewModelScope.isActive) {
                    // The page steps back only above 1: page 3 becomes 2, while page 1 stays 1.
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
                    // printStackTrace runs while the string is built, and its Unit result is
                    // appended to the logged text.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }

    }

    fun lightClick(){
        viewModelScope.launch {
            // Same as getPing's block, but calls lightClick with the stored Authorization value.
            val block: suspend (Api) -> List<BaseResultInfo<*>> = { it ->
                val mRequestMutableArray = arrayOfNulls<BaseResultInfo<*>>(1)
                mRequestMutableArray[0] = it.lightClick(stMMKV_C.getString("Authorization", "") as String)
                mutableListOf(*mRequestMutableArray.requireNoNulls())
            }
            // Task id 2 sends this method's data to mLiveDataMap[2] and tags its dialog and error
            // events.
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
                RetrofitApi.instance
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // Uses the same success-code check as getPing; only the task id differs.
                for (info in block(api)) {
                    val code = info!!.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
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
                // Applies the same error handling as getPing, including the page step-back and the
                // toast choice.
                if (viewModelScope.isActive) {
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
