/*
 * Loads a list of types and a paged item list from the server and pushes each successful payload
 * into the LiveData registered for its task id: 1 for types, 2 for the list. Both fetch methods
 * take the same path. Each stores its request lambda in mm, checks the network, shows loading,
 * builds an Api, runs the lambda, routes each result by its code, then resets the loading flags.
 * On an exception each steps mPage back and shows a toast picked by the exception type. The
 * refresh hook reloads only the list.
 */
package com.st.tc.ui.activity.main.newMain01

import androidx.lifecycle.viewModelScope
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NewShopModel : StCoroutineModel() {

    /**
     * Passed unchanged as the last argument of getNewList, so set it before calling getNewList or
     * refreshing.
     */
    var productId: String = ""
    /**
     * Sent as a string with every list request; the server receives "10" unless it is changed
     * first.
     */
    var pageSize: String = "10"

    fun getNewType() {
        viewModelScope.launch {
            val taskId = 1
            // Reads the token saved under "Authorization" when the lambda runs and wraps the
            // single response in a list, so the loop below can handle it like any result list.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.getNewType(token))
            }
            try {
                // Clearing before the put leaves mm holding only this task's lambda.
                mm.clear()
                mm[taskId] = function
                // When offline, the dialog is dismissed with the success flag false and the method
                // returns before any request, leaving the lambda in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Api is built on every call from the current base URL and client in
                // StConfig.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                function(api).forEach { res ->
                    res.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A result counts as a success only when the configured successCode is an
                        // Int equal to mCode. For example, successCode 200 with mCode 200 posts
                        // mData. If the configured value is not an Int, every code goes to
                        // mErrorCodeEvent. A result with a null mCode takes neither branch but is
                        // still logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, res.mMessage, taskId)
                        } else {
                            // Updates only a LiveData already registered under taskId; without one
                            // the payload is dropped.
                            mLiveDataMap[taskId]?.value = res.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${res.mData.st2Json()}")
                }
                mm.clear()
                // These flags go back to showing the dialog and hiding the layout loader before
                // the next request.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // A cancelled scope, for example after the ViewModel is cleared, throws here too;
                // the method returns without touching the UI.
                if (!viewModelScope.isActive) return@launch
                // Steps the page back by one but never below 1: a failure with mPage 3 leaves 2,
                // and with mPage 1 it stays 1.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second flag marks this dismissal as a failure, unlike the success dismissal
                // in the try block.
                mDialogDismiss(true, true, taskId)
                // ConnectException, UnknownHostException, both timeout types and
                // JsonSyntaxException each get their own message; any other exception gets the
                // generic one.
                when (e) {
                    is java.net.ConnectException, is java.net.UnknownHostException -> {
                        stShowToast(stGetResString(R.string.connect_error))
                    }
                    is java.util.concurrent.TimeoutException, is java.net.SocketTimeoutException -> {
                        stShowToast(stGetResString(R.string.connect_time_out))
                    }
                    is com.google.gson.JsonSyntaxException -> {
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

    fun getNewList() {
        viewModelScope.launch {
            // A taskId separate from getNewType's 1, so list results reach their own LiveData.
            val taskId = 2
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.getNewList(token, mPage.toString(), pageSize, productId))
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                function(api).forEach { res ->
                    res.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, res.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = res.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${res.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (!viewModelScope.isActive) return@launch
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, taskId)
                when (e) {
                    is java.net.ConnectException, is java.net.UnknownHostException -> {
                        stShowToast(stGetResString(R.string.connect_error))
                    }
                    is java.util.concurrent.TimeoutException, is java.net.SocketTimeoutException -> {
                        stShowToast(stGetResString(R.string.connect_time_out))
                    }
                    is com.google.gson.JsonSyntaxException -> {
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

    /**
     * Refreshing reloads the list with the current mPage, pageSize and productId; types are not
     * fetched again.
     */
    override fun stSpringViewJoinRefresh() {
        getNewList()
    }
}
