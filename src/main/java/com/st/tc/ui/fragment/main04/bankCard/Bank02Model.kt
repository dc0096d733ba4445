/*
 * Runs three bank-card network requests from a view model, one per public method, each tagged with
 * a fixed task id (0, 1 or 2). Each call launches a coroutine in viewModelScope, stores its
 * request lambda in mm under that id, stops early when offline, and shows the loading dialog if
 * mIsShowLoading is set. It then builds an Api from StConfig and calls one endpoint with the
 * Authorization value read through stMMKV_C. Results go to mLiveDataMap on success or to
 * mErrorCodeEvent on a non-success code, and thrown exceptions become a toast. All three methods
 * share the loading flags, mPage and mm, and stSpringViewJoinRefresh reruns the task 0 request.
 */
package com.st.tc.ui.fragment.main04.bankCard

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Extends StCoroutineModel, whose fields (mm, mLiveDataMap, the loading flags, mPage) the methods
 * below read and write without declaring any state of their own.
 */
class Bank02Model : StCoroutineModel() {

    /**
     * Task 0 calls bindCard02Info, and its data reaches observers only through mLiveDataMap[0].
     */
    fun getBank02Info() {
        viewModelScope.launch {
            val model = this@Bank02Model
            // The call is kept as a lambda so it can be stored in mm before the network check and
            // run later against the Api built below; wrapping the single response in a list lets
            // the loop treat it like a multi-response task.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.bindCard02Info(
                        it.stMMKV_C.getString(
                            "Authorization",
                            ""
                        ) as String
                    )
                )
            }
            // mLiveDataMap lookups, mErrorCodeEvent and mDialogDismiss all receive this id, so
            // data arrives only if a LiveData is stored under 0.
            val taskId = 0
            try {
                // Clearing first leaves only this request in mm, replacing whatever an earlier
                // call of any of the three methods left there.
                model.mm.clear()
                model.mm[taskId] = request
                // When offline, the coroutine returns before any request is sent; mm still holds
                // this request because the clear at the end is never reached, and the loading
                // flags keep their current values.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // The dialog is shown only when mIsShowLoading is true; the success and exception
                // paths both reset it to true, so a caller wanting a silent call must turn it off
                // again before each call.
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance and OkHttp client are built on every call from the
                // current StConfig values, so a changed baseUrl takes effect on the next request.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The suspend call runs here; a network, timeout or parse failure throws out of
                // the loop into the catch block and skips the resets below.
                for (info in request(api)) {
                    // A null mCode skips both branches, so neither observers nor the error handler
                    // learn of that response, and only the log line runs.
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // Example: with successCode 200, an mCode of 200 publishes the data while
                        // an mCode of 401 goes to mErrorCodeEvent; if the configured successCode
                        // is not an Int, every non-null code counts as an error.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // viewModelScope runs on the main dispatcher, so setting value
                            // directly is allowed; if no LiveData is stored under taskId, the data
                            // is dropped.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Because mm is cleared only after a completed loop, it still holds the request
                // after an offline return or an exception.
                model.mm.clear()
                // Resets the flags so the next call shows the dialog again by default, with layout
                // loading off.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Skips all UI work when the scope is no longer active, for example after the view
                // model has been cleared.
                if (model.viewModelScope.isActive) {
                    // Steps the page back by one but never below 1: page 3 becomes 2, and page 1
                    // stays 1. This also runs for these unpaged requests.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    // The second argument is true only on this exception path; the success path
                    // passes false, and the offline path passes false for both flags.
                    model.mDialogDismiss(true, true, taskId)
                    // Maps the exception type to a toast: connection and unknown-host failures
                    // share one message, both timeout types share another, JSON parse errors get a
                    // third, and everything else gets a generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Runs the parent refresh first, then reloads task 0; refreshing never reruns the bind or
     * unbind requests.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()

        getBank02Info()
    }

    /**
     * Task 1 follows the same flow as getBank02Info but calls bindCard1 with the same
     * Authorization value; its results go to mLiveDataMap[1].
     */
    fun bindCard1() {
        viewModelScope.launch {
            val model = this@Bank02Model
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.bindCard1(
                        it.stMMKV_C.getString(
                            "Authorization",
                            ""
                        ) as String
                    )
                )
            }
            val taskId = 1
            try {
                // Because mm is cleared here too, starting this call discards any task 0 or task 2
                // request still held there.
                model.mm.clear()
                model.mm[taskId] = request
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in request(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (model.viewModelScope.isActive) {
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    //2 解绑
    fun unBindCard1() {
        // Task 2 follows the same flow but calls unBindCard1; its results go to mLiveDataMap[2],
        // and errors report id 2.
        viewModelScope.launch {
            val model = this@Bank02Model
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.unBindCard1(
                        it.stMMKV_C.getString(
                            "Authorization",
                            ""
                        ) as String
                    )
                )
            }
            val taskId = 2
            try {
                model.mm.clear()
                model.mm[taskId] = request
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in request(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (model.viewModelScope.isActive) {
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
