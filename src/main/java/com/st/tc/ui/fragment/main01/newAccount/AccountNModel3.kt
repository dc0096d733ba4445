/*
 * Loads one page of account data from Api.getAccountD and hands it to the LiveData kept under task
 * id 1. The request is stored in mm, the network is checked, loading UI is shown, and then a
 * Retrofit Api is built and the request runs. Each result's code is checked against the configured
 * success code to pick between data delivery and the error callback. Failures roll back mPage and
 * show a toast matched to the exception type. A pull-to-refresh hook reruns the same request.
 */
package com.st.tc.ui.fragment.main01.newAccount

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

class AccountNModel3 : StCoroutineModel() {
    /**
     * Sent unchanged as the page size with every request, while mPage supplies the page number.
     */
    var pageSize = "10"
    /**
     * Passed as is as the last argument of Api.getAccountD.
     */
    var type = ""

    fun getAccountD() {
        viewModelScope.launch {
            // The same id keys mm, mLiveDataMap, mErrorCodeEvent and mDialogDismiss, so data only
            // arrives if a LiveData is registered under 1.
            val taskId = 1
            // Wrapping the call as a suspend lambda on Api lets it be stored in mm and run later
            // against whichever Api instance is built below.
            val function: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    this.getAccountD(
                        getStMMKV_C().getString("Authorization", "") as String,
                        mPage.toString(),
                        pageSize,
                        type
                    )
                )
            }
            try {
                //清除请求集合，否则会执行历史请求
                mm.clear()
                mm[taskId] = function
                // Without a network the method returns before any client is built, and the dialog
                // is dismissed with both flags false.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                //发起请求
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                // A new Retrofit is built on every call from the current StConfig base URL and
                // client, so configuration changes take effect on the next request.
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val result = api.function()
                //处理请求结果
                for (info in result) {
                    val mCode = info.mCode
                    if (mCode != null) {
                        val successCode = StConfig.getInstance().successCode
                        // For example, with successCode 200, mCode 200 posts mData and mCode 401
                        // goes to mErrorCodeEvent. A non-Int successCode sends every coded result
                        // to the error path. A null mCode does neither and is only logged.
                        if (successCode !is Int || mCode != successCode) {
                            mErrorCodeEvent(mCode, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    //记录请求打印结果
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // Resetting these flags makes later calls show the dialog instead of the layout
                // loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                //请求失败：回退页码并按异常类型提示
                if (viewModelScope.isActive) {
                    // mPage 3 becomes 2, but page 1 is never lowered.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Connection and host failures share one message, as do both timeout types,
                    // and anything unmatched falls to the generic message.
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(R.string.json_error))
                    } else {
                        stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * A refresh reruns the request with the current mPage.
     */
    override fun stSpringViewJoinRefresh() {
        getAccountD()
    }
}
