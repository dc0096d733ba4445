/*
 * Submits an address form to the backend from a coroutine view model, in two variants that differ
 * only in whether an id is sent. Each method builds a form map and registers a request block under
 * task 0 in the inherited mm map. It then checks connectivity, may show a loading dialog, builds
 * an Api service, runs the block, and routes each result to the task's LiveData or to the
 * error-code handler. Failures become toast messages chosen by exception type. Both the success
 * and failure paths reset the loading flags.
 */
package com.st.tc.ui.activity.main.main01.addAddress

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
 * Declares no fields of its own. Both methods read and write state inherited from
 * StCoroutineModel: mm, mLiveDataMap, mIsShowLoading, mIsShowLayoutLoading and mPage.
 */
class AddAddressModel: StCoroutineModel() {

    /**
     * Returns nothing. Callers get the outcome by observing mLiveDataMap[0] or through
     * mErrorCodeEvent, because the work runs later inside viewModelScope.
     */
    fun saveAddress(
        receiver: String,
        phone: String,
        area: String,
        address: String,
        isDefault: Int,
        id: Int
        ) {
        // Keys match the parameter names. The map is typed Any because isDefault and id stay Int
        // while the other values are String.
        val map = mutableMapOf<String, Any>().apply {
            put("receiver", receiver)
            put("phone", phone)
            put("area", area)
            put("address", address)
            put("isDefault", isDefault)
            put("id", id)
        }
        viewModelScope.launch {
            val model: StCoroutineModel = this@AddAddressModel
            // Task 0 keys mm, mLiveDataMap and the dialog calls. saveAddress1 uses the same key,
            // so both methods share one slot and a later call replaces an earlier registration.
            val taskId = 0
            // Request block registered as task 0; runs with the Api service as receiver
            val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val token = this.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(saveAddress(token, map))
            }
            try {
                // Clearing first leaves this request as the only entry in mm.
                model.mm.clear()
                model.mm[taskId] = request
                // When offline, the dialog is dismissed without being shown and the method returns
                // early. The return skips the later clear, so the request block stays registered
                // in mm.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // Both exit paths set mIsShowLoading back to true, so the next call shows the
                // dialog again unless a caller turns it off in between.
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new service is built on each call from the configured base URL and OkHttp
                // client, using the shared Gson instance for conversion.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // Runs the block with api as its receiver. The two-argument saveAddress inside the
                // block is the Api call, not this six-parameter method, so the list always holds
                // exactly one result.
                val result = api.request()
                for (info in result) {
                    val code = info.mCode
                    // A null code produces neither a LiveData update nor an error event; only the
                    // log line runs.
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Success requires the configured successCode to be an Int equal to code.
                        // If successCode were 200, a code of 200 posts mData, while 401 goes to
                        // mErrorCodeEvent with the server message.
                        if (successCode is Int && code == successCode) {
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Resets the loading state the same way the failure path does, then dismisses with
                // the second flag false to mark success.
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Handling is skipped once the scope is no longer active, for example after the
                // view model is cleared, so no toast or dialog change follows.
                if (model.viewModelScope.isActive) {
                    // Rolls the page back with a floor of 1. For example, mPage 3 becomes 2, and
                    // mPage 1 stays 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Connection and host failures share one message and both timeout types share
                    // another. Malformed JSON gets its own message, and anything else falls to a
                    // generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


    /**
     * Follows the same flow as saveAddress, including task 0, the shared mm slot and the error
     * mapping, but sends no id key in the map.
     */
    fun saveAddress1(
        receiver: String,
        phone: String,
        area: String,
        address: String,
        isDefault: Int
    ) {
        val map = mutableMapOf<String, Any>().apply {
            put("receiver", receiver)
            put("phone", phone)
            put("area", area)
            put("address", address)
            put("isDefault", isDefault)
        }
        viewModelScope.launch {
            val model: StCoroutineModel = this@AddAddressModel
            val taskId = 0
            // Request block registered as task 0; runs with the Api service as receiver
            val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val token = this.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(saveAddress(token, map))
            }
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
                // The single result is handled exactly as in saveAddress: mData goes to
                // mLiveDataMap[0] only when the code equals an Int successCode.
                val result = api.request()
                for (info in result) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // As above, a cancelled scope skips the page rollback, the dialog dismissal and
                // the toast.
                if (model.viewModelScope.isActive) {
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
