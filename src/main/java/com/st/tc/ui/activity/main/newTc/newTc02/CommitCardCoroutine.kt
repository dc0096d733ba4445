/*
 * Submits card details from the caller's map as task 4, running the request inline instead of
 * through netLaunch. It stores the block in mm so it can be replayed after reconnecting, stops
 * early when offline, builds its own Retrofit Api from StConfig, and routes each result either to
 * mErrorCodeEvent or to the LiveData for task 4. A failure steps mPage back, dismisses the dialog
 * in error mode and shows a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//CommitCardCoroutine.kt 提交信息
suspend fun StCoroutineModel.commitCardCoroutine(baseMap:Map<String,Any?>){
    try {
        // This id keys mm, mLiveDataMap and the dialog calls, so the screen must observe task 4 to
        // get the result.
        val taskId = 4
        //数据请求自己处理
        val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api: Api ->
            mutableListOf(api.commitCard (api.stMMKV_C.getString ("Authorization","") as String,baseMap))
        }
        // Only this request is kept in mm, keyed by taskId 4, so a retry after reconnecting reruns
        // exactly this block.
        mm.clear()
        mm[taskId] = block

        // With no network the block stays stored in mm and the receiver flag is reset so a later
        // connectivity change can trigger it.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss(false, false, taskId)
            StBaseReceiver.first = false
            return
        }
        if (mIsShowLoading) {
            // Loading shows only if the flags allow it. Both flags are reset after success or
            // failure, so a caller that turned loading off must do so again before each call.
            mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
        }
        RetrofitApi.instance
        // A fresh Retrofit is built for each call from StConfig's base URL, client and Gson, so a
        // change to that configuration applies to the next submission.
        val api = Retrofit.Builder()
            .baseUrl(StConfig.instance.baseUrl)
            .client(StConfig.instance.okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        val result = block(api)
        result.forEach {
            //请求成功和失败的处理
            val code = it.mCode?.toInt()
            // A missing mCode triggers neither the error event nor the LiveData update; the item
            // is only logged.
            if (code != null) {
                // Any code other than StConfig's success code goes to mErrorCodeEvent, and its
                // data never reaches the LiveData.
                if (code != StConfig.instance.successCode) {
                    mErrorCodeEvent(code, it.mMessage, taskId)
                } else {
                    mLiveDataMap[taskId]?.value = it.mData
                }
            }
            StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
        }
        // Clearing after success keeps a finished request from being replayed.
        mm.clear()
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        // This is the success-state dismissal; the catch path differs only in passing true as the
        // second flag.
        mDialogDismiss(true, false, taskId)
    } catch (e: Exception) {
        // A cancelled scope means the screen is gone, so no dialog or toast is touched for a
        // request nobody is waiting on.
        if (!viewModelScope.isActive) {
            return
        }
        // The failed request did not load a page, so the counter is stepped back, but never below
        // 1.
        if (mPage > 1) {
            mPage--
        }
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        // The literal 4 must stay equal to taskId above, or the wrong dialog state is cleared.
        mDialogDismiss(true, true, 4)
        // Connection and unknown-host errors share one message, both timeout types share another,
        // and a malformed reply gets a third; anything else gets the generic message.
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
        StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
    }
}
