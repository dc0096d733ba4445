/*
 * Two view-model actions, uploadPicture and getCode, follow the same request cycle, each under a
 * fixed task id (1 and 2). Each one registers its request lambda under that id, stops early when
 * there is no network, and otherwise shows the loading dialog. It then builds a Retrofit Api and
 * runs the lambda. Each result's code is compared with the configured success code, and the
 * outcome goes either to the per-task live data or to the error-code event. Success and failure
 * both reset the loading flags and dismiss the dialog, and failures also pick a toast by exception
 * type.
 */
package com.st.tc.ui.activity.main.main04.verify

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.st2Json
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

/**
 * All state it touches (mm, mLiveDataMap, mPage, the loading flags) is inherited from
 * StCoroutineModel, so both actions share it.
 */
class SelfVerifyModel : StCoroutineModel() {
    /**
     * The request lambda returns an empty list, so the result loop does not run and the call goes
     * straight to the success cleanup.
     */
    fun uploadPicture(phone:String) {
        viewModelScope.launch {
            //唯一标识一个任务
            val taskId = 1
            try {
                val request: suspend (Api) -> List<BaseResultInfo<*>> = { arrayListOf() }
                // Clearing first leaves only this task's lambda in mm, so whatever was stored by
                // the other action is dropped.
                mm.clear()
                mm[taskId] = request
                // Without a network it returns before any request, and the dialog is dismissed
                // with both flags false.
                if (!this@SelfVerifyModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // When mIsShowLoading is false, no dialog is shown for this call, but the dismiss
                // calls below still run.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                // A new Retrofit instance and client are built on every call from the current
                // StConfig base URL and client, so configuration changes take effect on the next
                // request.
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (resultInfo in request(api)) {
                    //请求成功都会在这里回调
                    //这里可以做一些跟服务器约定好的全局逻辑，如code==xxx的时候清除本地缓存刷新token等。
                    val code = resultInfo.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // If successCode is not an Int, every non-null code is treated as an
                        // error. Example: with successCode 200, a code of 200 publishes mData,
                        // while 401 calls mErrorCodeEvent(401, mMessage, taskId).
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                        } else {
                            // Safe call: if no live data is registered for this task id, the data
                            // is dropped silently.
                            mLiveDataMap[taskId]?.value = resultInfo.mData
                        }
                    }
                    // Logging runs for every result, including those with a null code, which
                    // publish nothing.
                    StLogUtils.log("taskId-$taskId--->" + resultInfo.mData.st2Json())
                }
                mm.clear()
                // Resetting these flags means the next request shows the loading dialog again,
                // whatever the caller set for this one.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // The cancellation of a coroutine in viewModelScope is also caught here, since it
                // is an Exception. The check skips all UI work once the scope is no longer active.
                if (viewModelScope.isActive) {
                    // This rolls back a page advance made before a failed load. Example: mPage 3
                    // becomes 2, while mPage 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second argument is true only on this failure path, unlike the success
                    // dismiss above.
                    mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host errors share one message, and both timeout types
                    // share another. Gson parse errors get their own message, and anything else
                    // falls to the generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    /**
     * Same cycle as uploadPicture under task id 2, with a request that sends phone to Api.getCode.
     */
    fun getCode(phone:String) {
        viewModelScope.launch {
            //唯一标识一个任务
            val taskId = 2
            try {
                // The lambda wraps the single getCode response in a list, so the loop below
                // handles exactly one result.
                val request: suspend (Api) -> List<BaseResultInfo<*>> = { mutableListOf(it.getCode(phone)) }
                mm.clear()
                mm[taskId] = request
                if (!this@SelfVerifyModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (resultInfo in request(api)) {
                    //请求成功都会在这里回调
                    //这里可以做一些跟服务器约定好的全局逻辑，如code==xxx的时候清除本地缓存刷新token等。
                    val code = resultInfo.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Same rule as above: a result is published only when its code equals an
                        // Int successCode, and anything else goes to mErrorCodeEvent with task id
                        // 2.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = resultInfo.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->" + resultInfo.mData.st2Json())
                }
                // The registration is cleared only after all results are handled, so it stays in
                // mm if an exception is thrown.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@SelfVerifyModel.stShowToast(
                            this@SelfVerifyModel.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    // Logs the serialized exception and prints its stack trace.
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }
}
