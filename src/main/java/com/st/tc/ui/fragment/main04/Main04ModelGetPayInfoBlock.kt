/*
 * Loads pay info for Task 1 and hands the outcome back to Main04Model. It first registers the
 * request lambda in model.mm, then stops early if there is no network connection. Otherwise it may
 * show the loading dialog, builds an Api from a fresh Retrofit instance and runs the request. Each
 * result goes either to mErrorCodeEvent or to the task's LiveData, depending on its code. Any
 * exception falls to the outer catch, which fixes up paging, dismisses the dialog and shows a
 * toast that matches the error type.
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
import com.st.library.http.BaseResultInfo
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class Main04ModelGetPayInfoBlock(private val model: Main04Model, private val baseMap: Map<String, String>) {
    suspend operator fun invoke() {
        var isLoadMore = false
        try {
            val requestBlock: suspend (Api) -> List<BaseResultInfo<*>> =
                { api -> Main04ModelGetPayInfoRequestBlock(baseMap).invoke(api) }
            val taskId = 1
            // Clearing first leaves task 1 as the only entry in mm. The entry is cleared again
            // only after every result has been handled, so it stays when offline or on failure.
            model.mm.clear()
            model.mm.put(taskId,requestBlock)
            // When offline, no request is made. The dialog is dismissed with both flags false.
            if (!model.stNetWorkIsConnect()) {
                model.mDialogDismiss.invoke(false, false,taskId)
                StBaseReceiver.setFirst(false)
                return
            }
            if (model.mIsShowLoading) {
                model.mDialogShow.invoke(model.mIsShowLoading, model.mIsShowLayoutLoading)
            }
            RetrofitApi.getInstance()
            val gsonConverterFactory: GsonConverterFactory =
                GsonConverterFactory.create(GsonUtil.getInstance().mGson)
            // A new Retrofit is built on each call, using StConfig's base URL and OkHttp builder
            // and GsonUtil's Gson.
            val retrofit = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            val stApi = retrofit.create(Api::class.java)
            val result = requestBlock.invoke(stApi)
            try {
                for (t in result) {
                    val code = t.mCode
                    // A result with a null code is neither reported nor published. It is only
                    // logged.
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            model.mErrorCodeEvent.invoke(code, t.mMessage,taskId)
                        } else {
                            // If no LiveData is registered for task 1, the safe call drops the
                            // data.
                            model.mLiveDataMap[taskId]?.value = t.mData
                        }
                    }
                    StLogUtils.log("taskId-${taskId}--->${t.mData.st2Json()}")
                }
                model.mm.clear()
                // These flags are reset so the next call shows the loading dialog again, without
                // layout loading.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss.invoke(true, isLoadMore,taskId)
            } catch (e: Exception) {
                throw e
            }
        } catch (error: Exception) {
            // Once viewModelScope is cancelled, the failure is ignored entirely.
            if (model.viewModelScope.isActive) {
                // The page never drops below 1. For example, page 3 becomes 2, but page 1 stays 1.
                if (model.mPage > 1) {
                    model.mPage--
                }
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                // On failure the second flag is always true, while the success path passes
                // isLoadMore, which is false.
                model.mDialogDismiss.invoke(true, true,1)
                when (error) {
                    is ConnectException, is UnknownHostException -> {
                        model.stShowToast(model.stGetResString(R.string.connect_error))
                    }
                    is TimeoutException, is SocketTimeoutException -> {
                        model.stShowToast(model.stGetResString(R.string.connect_time_out))
                    }
                    is JsonSyntaxException -> {
                        model.stShowToast(model.stGetResString(R.string.json_error))
                    }
                    else -> {
                        model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                }
                error.st2Json().let {
                    StLogUtils.log("error---->$it${error.printStackTrace()}")
                }
            }
        }
    }
}
