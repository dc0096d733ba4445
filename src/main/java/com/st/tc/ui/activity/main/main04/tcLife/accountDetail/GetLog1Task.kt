/*
 * Runs request task 1: stores a lambda calling getLog1Request with the given map in mm under id 1,
 * checks connectivity, shows loading, builds an Api and runs the lambda on it. Coded results go
 * either to mLiveDataMap[1] or to mErrorCodeEvent, and both the success and the exception paths
 * end in mDialogDismiss with the loading flags reset.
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

// 任务1的请求方法
internal suspend fun AccountDetailModel.getLog1Task(map: MutableMap<String, @kotlin.jvm.JvmSuppressWildcards Any?>){
    val stCurrentTaskId = 1
    try {
        // mm is emptied so it holds only this task's entry; that entry is removed again only after
        // a full successful pass, so it remains when the network check fails or an exception is
        // thrown.
        mm.clear()
        val stRequestFunction: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
            getLog1Request(this@getLog1Task,map)
        }
        mm[stCurrentTaskId] = stRequestFunction

        // Offline, it returns before any request, calling mDialogDismiss with false,false and
        // leaving the lambda in mm.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss.invoke(false,false,stCurrentTaskId)
            StBaseReceiver.setFirst(false)
            return
        }

        if (mIsShowLoading) {
            mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
        }

        // A fresh Retrofit client with the configured base URL, OkHttp client and shared Gson is
        // built on every call.
        val feedbackApi = with(RetrofitApi.getInstance()) {
            val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
            Retrofit.Builder()
                // 设置Host地址
                .baseUrl(StConfig.getInstance().baseUrl)
                // 设置OkHttpClient客户端
                .client(StConfig.getInstance().okHttpClient.build())
                // 设置json转化工厂
                .addConverterFactory(converterFactory)
                // 设置rxjava处理工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                .create(Api::class.java)
        }

        val baseResultInfos: MutableList<BaseResultInfo<*>> = feedbackApi.stRequestFunction()
        // Success needs StConfig's successCode to be an Int equal to mCode; a non-Int successCode
        // sends every coded result to mErrorCodeEvent. A null mCode reaches neither, but the
        // result is still logged.
        for (result in baseResultInfos) {
            result.mCode?.let {
                val code = it
                var success = false
                val successCode = StConfig.getInstance().successCode
                if (successCode is Int) {
                    if (code==successCode) {
                        success = true
                    }
                }
                if (success) {
                    mLiveDataMap[stCurrentTaskId]?.value = result.mData
                } else {
                    mErrorCodeEvent.invoke(code, result.mMessage, stCurrentTaskId)
                }

            }
            StLogUtils.log("taskId-${stCurrentTaskId}--->${result.mData.st2Json()}")
        }
        mm.clear()

        mIsShowLoading = true
        mIsShowLayoutLoading = false

        mDialogDismiss.invoke(true,false,stCurrentTaskId)
    } catch (e: Exception) {
        // Cleanup runs only while viewModelScope is active, so after cancellation state and
        // dialogs are left alone.
        if (viewModelScope.isActive) {
            if (mPage>1) {
                // Undoes a page advance: mPage 3 becomes 2, while mPage 1 stays 1.
                mPage--
            }
            mIsShowLoading = true
            mIsShowLayoutLoading = false

            mDialogDismiss.invoke(true,true,stCurrentTaskId)

            when (e) {
                is ConnectException,
                is UnknownHostException,
                -> {
                    stShowToast(stGetResString(R.string.connect_error))
                }
                is TimeoutException,
                is SocketTimeoutException,
                -> {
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
