/*
 * Loads a paged order list and a pay list, and requests payment or cancellation for an order, each
 * as a network task in the view model's coroutine scope. Every public method takes the same path:
 * it stores a request lambda under a fixed task id in the inherited map mm, checks connectivity,
 * and optionally shows a loading dialog. It then builds a Retrofit service for Api, runs the
 * lambda, and sends each response either to the LiveData registered under that id or to the
 * inherited error-code handler. The ids 1 to 4 keep the four results apart, and after each request
 * that reaches the network, the shared loading flags are reset while the scope is active.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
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

/**
 * Results come back only through the inherited mLiveDataMap keyed by task id, so a screen must
 * register a LiveData under 1, 2, 3 or 4 before calling the matching method; otherwise the safe
 * call drops the data.
 */
class LtxSqj04Model : StCoroutineModel() {
    /**
     * Requests one page of the order list using the inherited page counter mPage and the pageSize
     * and orderStatus fields below; the result is set on mLiveDataMap[1].
     */
    fun myYunChangOrderList() {
        viewModelScope.launch {
            // This fixed id keys the request in mm, in mLiveDataMap and in the dialog and error
            // callbacks; the other methods use 2, 3 and 4.
            val taskId = 1
            try {
                // Clearing first leaves this method's lambda as the only entry, and
                // mm.getValue(taskId) below reads that entry.
                mm.clear()
                // The lambda receives the Api service built below and wraps its single response in
                // a list, so the response loop treats it like any other task. The token is read
                // from the stored "Authorization" value, and mPage is read when the lambda runs,
                // not when it is stored.
                mm[taskId] = { api ->
                    mutableListOf(
                        api.myYunChangOrderList(
                            api.stMMKV_C.getString("Authorization", "") as String,
                            mPage.toString(),
                            pageSize,
                            orderStatus,
                        ),
                    )
                }
                // When offline, the dialog is dismissed with both flags false,
                // StBaseReceiver.first is cleared and no request is sent. mm keeps the lambda
                // until the next call clears it, and mPage and the loading flags are left
                // unchanged.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                // Every finished or failed request sets mIsShowLoading back to true, so a silent
                // reload needs it set to false again before each call.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // Each call builds a new Retrofit instance and OkHttp client from StConfig's base
                // URL and client builder, with GsonUtil's Gson for parsing; a JsonSyntaxException
                // from that parsing lands in the catch below.
                val apiService =
                    Retrofit
                        .Builder()
                        .baseUrl(
                            StConfig.instance.baseUrl,
                        ).client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                GsonUtil
                                    .getInstance()
                                    .mGson,
                            ),
                        ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                // getValue throws NoSuchElementException if the key is absent, and the catch
                // reports that with the generic error toast.
                val reinfo = mm.getValue(taskId)(apiService)
                reinfo.forEach {
                    // mCode is converted to Int and compared with StConfig's success code. If
                    // successCode is not an Int, the safe cast yields null, and every response
                    // goes to the error branch. A null mCode skips both branches, so only the log
                    // line runs for it.
                    it.mCode?.toInt()?.let { it1 ->
                        if (it1 == (StConfig.instance.successCode as? Int)) {
                            // For example, with successCode 200 and mCode 200, mData is set on the
                            // LiveData under key 1; with mCode 500, the code and mMessage go to
                            // mErrorCodeEvent instead.
                            mLiveDataMap[taskId]?.value = it.mData
                        } else {
                            mErrorCodeEvent(it1, it.mMessage, taskId)
                        }
                    }
                    // The log runs for every response, including error codes and a null mCode.
                    StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                }
                // mm is cleared only on this success path; after an exception, the lambda stays
                // until the next call of any of these methods.
                mm.clear()
                // Sets the defaults for the next request: dialog loading on, layout loading off.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second argument is true only on the exception path below, which lets the
                // base class tell a finished request from a failed one.
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // All UI work is skipped once the scope is cancelled, for example after the view
                // model is cleared; a cancellation exception is caught here as well and then
                // ignored.
                if (viewModelScope.isActive) {
                    // Rolls the page counter back so the failed page can be requested again: a
                    // failure with mPage 3 leaves 2, while mPage 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The toast is chosen by exception type: connection or unknown-host failures,
                    // timeouts, JSON parse errors, and a generic message for everything else.
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    /**
     * Both values are sent as strings with every list request, so change them before calling
     * myYunChangOrderList or refreshing for them to take effect.
     */
    var pageSize = "10"
    var orderStatus = "0"

    /**
     * 下拉刷新逻辑
     */
    override fun stSpringViewJoinRefresh() {
        // Reloads with the current mPage; this override does not reset the page counter itself.
        myYunChangOrderList()
    }

    /**
     * Fetches the pay list, sending only the token; the result is set on mLiveDataMap[2].
     */
    fun getYunChangPayList() {
        viewModelScope.launch {
            val taskId = 2
            try {
                mm.clear()
                mm[taskId] = { api ->
                    mutableListOf(
                        api.getYunChangPayList(api.stMMKV_C.getString("Authorization", "") as String),
                    )
                }
                // Same offline handling as the list request: nothing is sent, and the lambda stays
                // in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val apiService =
                    Retrofit
                        .Builder()
                        .baseUrl(
                            StConfig.instance.baseUrl,
                        ).client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                GsonUtil
                                    .getInstance()
                                    .mGson,
                            ),
                        ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                // Runs the task-2 lambda; any failure here skips the success reset and goes to the
                // catch.
                val reinfo = mm.getValue(taskId)(apiService)
                reinfo.forEach {
                    it.mCode?.toInt()?.let { it1 ->
                        if (it1 == (StConfig.instance.successCode as? Int)) {
                            mLiveDataMap[taskId]?.value = it.mData
                        } else {
                            mErrorCodeEvent(it1, it.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // A failed pay-list request also decrements mPage when it is above 1, although
                    // this request does not send mPage.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    /**
     * Requests payment for orderId through payChannel; both values are passed through unchecked,
     * and the result is set on mLiveDataMap[3].
     */
    fun yunChangPay01(orderId: Int, payChannel: Int) {
        viewModelScope.launch {
            val taskId = 3
            try {
                mm.clear()
                // The token and both arguments are captured in the lambda, so the values from this
                // call are the ones sent.
                mm[taskId] = { api ->
                    mutableListOf(
                        api.yunChangPay01(
                            api.stMMKV_C.getString("Authorization", "") as String,
                            orderId,
                            payChannel,
                        ),
                    )
                }
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val apiService =
                    Retrofit
                        .Builder()
                        .baseUrl(
                            StConfig.instance.baseUrl,
                        ).client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                GsonUtil
                                    .getInstance()
                                    .mGson,
                            ),
                        ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                // Runs the task-3 lambda; a non-success code goes to mErrorCodeEvent with task id
                // 3, not to the LiveData.
                val reinfo = mm.getValue(taskId)(apiService)
                reinfo.forEach {
                    it.mCode?.toInt()?.let { it1 ->
                        if (it1 == (StConfig.instance.successCode as? Int)) {
                            mLiveDataMap[taskId]?.value = it.mData
                        } else {
                            mErrorCodeEvent(it1, it.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // A failed payment request still lowers mPage when it is above 1, so a later
                    // list refresh requests the previous page.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    /**
     * Cancels orderId; the reply is set on mLiveDataMap[4]. The order list is not reloaded here,
     * so the caller must refresh it if needed.
     */
    fun yunChangCancel(orderId: Int) {
        viewModelScope.launch {
            val taskId = 4
            try {
                mm.clear()
                mm[taskId] = { api ->
                    mutableListOf(
                        api.yunChangCancel(
                            api.stMMKV_C.getString("Authorization", "") as String,
                            orderId,
                        ),
                    )
                }
                // When offline, the cancel request is not sent and no toast is shown here; only
                // the dialog is dismissed with both flags false.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val apiService =
                    Retrofit
                        .Builder()
                        .baseUrl(
                            StConfig.instance.baseUrl,
                        ).client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                GsonUtil
                                    .getInstance()
                                    .mGson,
                            ),
                        ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                val reinfo = mm.getValue(taskId)(apiService)
                reinfo.forEach {
                    it.mCode?.toInt()?.let { it1 ->
                        if (it1 == (StConfig.instance.successCode as? Int)) {
                            // mData is delivered only when the code matches the success code;
                            // otherwise mErrorCodeEvent receives code, message and task id 4.
                            mLiveDataMap[taskId]?.value = it.mData
                        } else {
                            mErrorCodeEvent(it1, it.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // Like the other methods, a failed cancel lowers mPage when it is above 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }
}
