/*
 * Re-runs recognition of one channel under a credit as task 5 of NewPlanDetailModel, using its
 * shared request map mm, live-data map, dialog flags and page counter. The request is built as a
 * lambda and stored in mm before anything else. Offline, the dialog is dismissed and the lambda
 * stays in mm. Online, a fresh Api is built, each result goes either to the live data or to the
 * error handler, and mm is then cleared. Any exception is reported with a toast, but only while
 * the scope is still active.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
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

/**
 * 通道重新识别操作
 */
internal suspend fun NewPlanDetailModel.redoTaskChannel(creditId: Int, channelId: Int) {
    // Task id 5 keys the live-data entry, the dialog and error calls, and the literal key in mm
    // below.
    val taskId = 5
    // Yields a one-element list; the token is read from the Authorization key, defaulting to an
    // empty string.
    val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
        mutableListOf(
            api.redoTaskChannelSt(api.getStMMKV_C().getString("Authorization", "") as String, creditId, channelId)
        )
    }
    try {//请求网络
        // Clearing first leaves this task's lambda as the only entry in mm.
        mm.clear()
        mm[5] = function
        if (!stNetWorkIsConnect()) {
            mDialogDismiss(false, false, taskId)
            StBaseReceiver.setFirst(false)
        } else {
            if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            RetrofitApi.instance
            val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                .client(StConfig.instance.okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            val list = function(api)
            // A null mCode skips both branches, but the result is still logged.
            list.forEach { data ->
                data.mCode?.let { code ->
                    if (code == StConfig.instance.successCode) {
                        //成功，干事
                        mLiveDataMap[taskId]?.value = data.mData
                    } else {
                        //错误
                        mErrorCodeEvent(code, data.mMessage, taskId)
                    }
                }
                StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
            }
            // Only this successful path clears mm; the offline and exception paths leave the
            // lambda stored.
            mm.clear()
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, taskId)
        }
    } catch (e: Exception) {
        if (viewModelScope.isActive) {//检测协程未被取消
            // The page is only decremented above 1, so 3 becomes 2 but 1 stays 1.
            if (mPage > 1)
                mPage--
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, true, taskId)
            // The toast text depends on the exception type, and anything unmatched falls to the
            // generic error text.
            when (e) {
                is ConnectException, is UnknownHostException -> stShowToast(
                    stGetResString(
                        R.string.connect_error
                    )
                )
                is TimeoutException, is SocketTimeoutException -> stShowToast(
                    stGetResString(
                        R.string.connect_time_out
                    )
                )
                is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                else -> stShowToast(stGetResString(R.string.other_error))
            }
            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
        }
    }
}
