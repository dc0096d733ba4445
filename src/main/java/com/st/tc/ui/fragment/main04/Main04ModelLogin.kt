/*
 * Runs the login request as task 6: the request built by loginRequest(map) is kept in mm, the
 * network is checked, and then that request is given a Retrofit Api built from StConfig's base URL
 * and OkHttp client with the shared Gson converter. Each returned result either raises
 * mErrorCodeEvent or, when it carries the success code, sets its mData into the LiveData
 * registered under task 6. Any exception ends in the error dismiss, a step back in paging and a
 * toast chosen by exception type.
 */
package com.st.tc.ui.fragment.main04

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**登录请求*/
suspend fun Main04Model.login(map: MutableMap<Any, Any>) {
    val taskId = 6
    try {
        // Clears earlier entries so mm holds only this request; on success it is cleared again,
        // while a failure leaves the request stored.
        mm.clear()
        val request = loginRequest(map)//赋值请求
        mm[taskId] = request
        // Without a network the dialog is dismissed with both flags false and nothing is sent.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss(false, false, taskId)
            StBaseReceiver.setFirst(false)
            return
        }
        if (mIsShowLoading) {
            mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
        }
        RetrofitApi.instance
        val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
        val api = Retrofit.Builder()
            .baseUrl(StConfig.instance.baseUrl)
            .client(StConfig.instance.okHttpClient.build())
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        val requestList = request(api)
        // A result with no code is only logged; a code equal to successCode writes mData to the
        // task 6 LiveData if one is registered, and any other code goes to mErrorCodeEvent with
        // its message.
        requestList.forEach { resultInfo ->
            resultInfo.mCode?.toInt()?.let { code ->
                if (code != StConfig.instance.successCode) {
                    mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                } else {
                    mLiveDataMap[taskId]?.let { mutableLiveData ->
                        //设置返回数据
                        mutableLiveData.value = resultInfo.mData
                    }

                }
            }
            StLogUtils.log("taskId-$taskId--->${(resultInfo.mData.st2Json())}")
        }
        mm.clear()
        // Resets the flags so the next call shows the loading dialog again but not the layout
        // loading.
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss(true, false, taskId)
    } catch (e: Exception) {
        // A cancelled scope, as when the ViewModel is cleared, skips the rollback and the toast.
        if (!viewModelScope.isActive) {
            return
        }
        // Steps back the page that failed to load, never below 1: page 3 becomes 2, page 1 stays
        // 1.
        if (mPage > 1) {
            mPage -= 1
        }
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss(true, true, taskId)
        when (e) {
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
        StLogUtils.log("error---->${(e.st2Json())}${e.printStackTrace()}")
    }
}
