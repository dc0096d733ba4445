/*
 * Runs the registration request for task 5 as a suspend extension on TbDetailModel. It stores the
 * request lambda in mm and checks the network, then shows the loading dialog and builds a Retrofit
 * Api from StConfig's base URL, OkHttp client and Gson instance. Each returned result is routed by
 * code: a success code posts mData to the LiveData registered under task 5, and any other code
 * goes to mErrorCodeEvent. Success resets the loading flags and dismisses the dialog. Any
 * exception rolls the page back and shows a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Coroutine请求方法
 * @param accessToken 注册请求使用的accessToken
 */
suspend fun TbDetailModel.tbRegisterCoroutine(accessToken: String) {
    //任务ID
    val taskId = 5
    try {
        mm.clear()
        val request: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
            tbRegisterRequest(api, accessToken)
        }
        // The request is stored before the network check, so it stays in mm when offline or when
        // the call throws; only the success path clears it again.
        mm[taskId] = request
        //检查网络
        if (!stNetWorkIsConnect()) {
            // Offline, no request is sent and the dialog is dismissed with both flags false.
            mDialogDismiss(false, false, taskId)
            StBaseReceiver.first = false
        } else {
            //开始请求
            if (mIsShowLoading) {
                mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            }
            RetrofitApi.getInstance()
            val converterFactory: Converter.Factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
            // A new Api instance is built on every call, with a fresh client from the shared
            // OkHttp builder.
            val api = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            // A result with a null mCode reaches neither the LiveData nor the error handler, but
            // it is still logged; with no LiveData under taskId, a success is dropped.
            request(api).forEach { baseResultInfo ->
                baseResultInfo.mCode?.let {
                    if (it == StConfig.getInstance().successCode) {
                        (mLiveDataMap[taskId] as MutableLiveData<Any>?)?.value = baseResultInfo.mData
                    } else {
                        mErrorCodeEvent(it, baseResultInfo.mMessage, taskId)
                    }
                }
                StLogUtils.log("taskId-${taskId}--->${baseResultInfo.mData.st2Json()}")
            }
            mm.clear()
            // Restoring the defaults means the next call shows the dialog again unless a caller
            // changes the flags first.
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, taskId)
        }
    } catch (e: Exception) {
        // A cancelled scope also arrives here, since cancellation is an Exception; the isActive
        // check keeps it from touching the page, the dialog or the toasts.
        if (viewModelScope.isActive) {
            // The page number never drops below 1: page 3 becomes 2, while page 1 stays 1.
            if (mPage > 1) {
                mPage -= 1
            }
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, true, taskId)
            // Any exception not listed, such as an HTTP error, falls through to other_error.
            when(e) {
                is ConnectException, is UnknownHostException -> {
                    stShowToast(stGetResString(R.string.connect_error))
                }
                is TimeoutException, is SocketTimeoutException -> {
                    stShowToast(stGetResString(R.string.connect_time_out))
                }
                is JsonSyntaxException -> {
                    stShowToast(stGetResString(R.string.json_error))
                }
                else -> {
                    stShowToast(stGetResString(R.string.other_error))
                }
            }
            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
        }
    }
}
