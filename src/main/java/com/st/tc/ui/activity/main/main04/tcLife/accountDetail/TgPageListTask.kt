/*
 * Loads the promotion page list as task 4, using the current page, page size and income filter.
 * The lambda is parked in mm under id 4, connectivity is checked, loading is shown, and an Api
 * built on each call runs it. Each coded result feeds mLiveDataMap[4] or mErrorCodeEvent. Success
 * and failure both reset the loading flags and call mDialogDismiss, and a failure also steps mPage
 * back and shows a toast.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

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
 * 推广页列表接口（任务4）
 */
internal suspend fun AccountDetailModel.tgPageListTask() {
val stCurrentTaskId = 4
try {

    // The entry put in mm here is only cleared after the results are processed, so an offline
    // return or an exception leaves it in place.
    mm.clear()
    val stRequestFunction: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
        tgPageListRequest(this@tgPageListTask)
    }
    mm[stCurrentTaskId] = stRequestFunction
    if (!stNetWorkIsConnect()) {
        mDialogDismiss.invoke(false,false,stCurrentTaskId)
        StBaseReceiver.setFirst(false)
        return
    }

    if (mIsShowLoading) {
        mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
    }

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
    for (result in baseResultInfos) {
        result.mCode?.let {
            val code = it
            var success = false
            val successCode = StConfig.getInstance().successCode
            // If successCode is not an Int nothing counts as success, and every result with a code
            // is reported through mErrorCodeEvent.
            if (successCode is Int) {
                if (code==successCode) {
                    success = true
                }
            }
            if (success) {
                // With no LiveData registered for id 4, successful data is dropped.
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
    if (viewModelScope.isActive) {
        // Only pages above 1 are stepped back, e.g. mPage 2 becomes 1 and mPage 1 is kept.
        if (mPage>1) {
            mPage--
        }
        mIsShowLoading = true
        mIsShowLayoutLoading = false

        mDialogDismiss.invoke(true,true,stCurrentTaskId)

        // Each exception type is matched to a string resource; any type not listed gets the
        // generic error text.
        when (e) {
            is ConnectException,
            is UnknownHostException, -> {
                stShowToast(stGetResString(R.string.connect_error))
            }

            is TimeoutException,
            is SocketTimeoutException, -> {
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

// 任务-推广页列表
private suspend fun Api.tgPageListRequest(model: AccountDetailModel): MutableList<BaseResultInfo<*>> {
    // Sends the stored Authorization value, or an empty string when none is saved, with mPage
    // converted to text, pageSize and mIsIncome. Because the model's current mPage is read, a
    // caller must advance the page before this task runs. The single response is wrapped in a
    // one-element list, so the caller's loop runs once.
    val ray = this
    var data = with (ray) {
        tgPageList(stMMKV_C.getString("Authorization","") as String,
            model.mPage.toString(),
            model.pageSize,model.mIsIncome
        )
    }
    return mutableListOf<BaseResultInfo<*>>(data)
}
