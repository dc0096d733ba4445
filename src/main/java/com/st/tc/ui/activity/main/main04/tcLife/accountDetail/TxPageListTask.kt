/*
 * Runs the txPageList request as task 2 of AccountDetailModel. It first registers the request in
 * mm and stops early when offline. Otherwise it builds a Retrofit Api and sends each result either
 * to mErrorCodeEvent or to mLiveDataMap[2], depending on its code. If an exception occurs while
 * the scope is still active, it steps mPage back, resets the loading flags and shows a toast
 * chosen by exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal suspend fun AccountDetailModel.loadTxPageList() {
    val taskId = 2
    try {
        // Clears earlier tasks so mm holds only this request, which stays registered even when the
        // offline branch returns early.
        mm.clear()
        val function: suspend (api: Api) -> MutableList<BaseResultInfo<*>> = {
            requestTxPageList(it)
        }
        mm[taskId] = function
        // When offline, it dismisses with success false and returns without changing mPage or the
        // loading flags.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss(false, false, taskId)
            StBaseReceiver.setFirst(false)
            return
        }
        if (mIsShowLoading)
            mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
        val retrofitApi = RetrofitApi.getInstance()
        val gson = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
        // A new Retrofit Api is built on every call from StConfig's base URL, client and the
        // shared Gson.
        val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(gson)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        val list = function(api)
        for (it in list) {
            val mCode = it.mCode
            // Results without a code are only logged
            if (mCode != null) {
                val successCode = StConfig.getInstance().successCode
                // Any code other than successCode goes to mErrorCodeEvent, and the LiveData is
                // left unchanged.
                if (mCode != successCode) {
                    mErrorCodeEvent(mCode, it.mMessage, taskId)
                } else {
                    // The data is posted only if a LiveData is registered for task 2; otherwise it
                    // is dropped.
                    mLiveDataMap[taskId]?.value = it.mData
                }
            }
            StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
        }
        mm.clear()
        // On success it resets the flags so the next load shows the loading dialog but not the
        // layout loading.
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss(true, false, taskId)
    } catch (e: Exception) {
        // Failures after the scope is cancelled change no state and show no toast.
        if (viewModelScope.isActive) {
            // Steps mPage back by one so a retry asks for the same page, never below 1: for
            // example, mPage 3 becomes 2, and mPage 1 stays 1.
            if (mPage > 1) {
                mPage--
            }
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, true, taskId)
            // Connection, timeout and JSON parse errors each get their own toast; every other
            // exception gets the generic one.
            when (e) {
                is ConnectException, is UnknownHostException -> {
                    ////连接错误
                    stShowToast(stGetResString(R.string.connect_error))
                }
                is TimeoutException, is SocketTimeoutException -> {
                    // 连接超时
                    stShowToast(stGetResString(R.string.connect_time_out))
                }
                is JsonSyntaxException -> {
                    //数据解析异常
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
