/*
 * Sends a credit card edit request and routes the server reply to the model's loading, error and
 * live data hooks. editCreditInfo nests the fields under a "data" key, then launches a coroutine
 * in viewModelScope. The coroutine checks the network, shows loading when mIsShowLoading is set,
 * builds an Api client from StConfig settings, runs the request and dispatches each result by its
 * code. The shared flags mIsShowLoading and mIsShowLayoutLoading are reset on both the success and
 * the failure path.
 */
package com.st.tc.ui.activity.main.main04.tcLife.lookFile

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stShowToast
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FileModel : StCoroutineModel() {
    /**
     * 修改信用卡信息
     */
    fun editCreditInfo(limitAmount: Int, billDay: Int, payDay: Int, id: Int, cardNo: String, expire: String, cvv: String) {
        val params: MutableMap<String, Any> = mutableMapOf(
            "limitAmount" to limitAmount,
            "billDay" to billDay,
            "payDay" to payDay,
            "id" to id,
            "cardNo" to cardNo,
            "expire" to expire,
            "cvv" to cvv
        )


        // The insertion-ordered map makes the request body {"data": params}.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["data"] = params


        viewModelScope.launch {
            val model: StCoroutineModel = this@FileModel
            // Key 0 is used for mm, mLiveDataMap and the dismiss and error callbacks, so every
            // result of this call is reported under 0.
            val taskId = 0
            // The lambda reads the stored "Authorization" string, defaulting to empty, and wraps
            // the single reply in a list so the loop below can treat it like a batch.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.editCreditInfo(it.getStMMKV_C().getString("Authorization", "") as String, map))
            }
            try {
                // mm holds this request under key 0 before the network check, so it is still
                // stored when the call returns early while offline.
                model.mm.clear()
                model.mm[0] = request
                // When offline, the dialog is dismissed without success and nothing is sent.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, 0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit client is built on each call from the current StConfig base URL
                // and OkHttp builder.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A result counts as a success only when successCode is an Int equal to
                        // mCode. For example, successCode 200 with code 200 posts mData, while
                        // code 401 goes to mErrorCodeEvent. Results with a null code are only
                        // logged.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no live data is registered under taskId, the value is dropped.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // Restores the default loading flags for the next request.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // All handling is skipped once the scope is cancelled, for example after the view
                // model is cleared.
                if (model.viewModelScope.isActive) {
                    // Steps the page back so a paged caller can retry the same page; pages at 1 or
                    // below stay as they are.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Each exception family maps to one toast string, and any other exception
                    // shows the generic message.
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
                    // The stack trace is printed to standard error while the log text is being
                    // built.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
