/*
 * Loads one page of ding records for the current user inside a coroutine view model and publishes
 * the data to the live data registered under task id 1. dingRecord stores its request lambda in
 * the shared mm map, checks connectivity, shows loading, builds an Api and runs the lambda.
 * Success-coded results go to mLiveDataMap and other codes go to mErrorCodeEvent. On an exception
 * it steps mPage back and shows a toast chosen by exception type. Refresh reruns the same request.
 */
package com.st.tc.ui.activity.main.main01.all

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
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

class DingRecordModel : StCoroutineModel() {


    /**
     * Page size sent with every request, next to the inherited mPage.
     */
    var pageSize = 10

    /**
     * 顶单记录
     */
    fun dingRecord() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@DingRecordModel
            // The token is read from MMKV under "Authorization" each time the lambda runs,
            // defaulting to an empty string; the single response is wrapped in a list so the loop
            // below can handle it.
            val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val token = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(dingRecord(token, this@DingRecordModel.mPage, this@DingRecordModel.pageSize))
            }
            // One key ties together the mm entry, the live data slot and every dialog call.
            val taskId = 1
            try {
                // Clearing first leaves mm holding only this request; it is cleared again after
                // success.
                model.mm.clear()
                model.mm[taskId] = request
                // no network: close the dialog and stop
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit instance is built on each call from the shared config's base URL,
                // OkHttp client and Gson instance.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    // A result with a null code is only logged, neither published nor reported as
                    // an error.
                    info.mCode?.let { code ->
                        if (code == StConfig.getInstance().successCode) {
                            // If no live data is registered under taskId, the value is not
                            // delivered anywhere.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // Resets the flags so the next call shows the loading dialog but not the layout
                // loading.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Handling is skipped once the scope is cancelled, so a cleared view model gets no
                // toast or dialog calls.
                if (model.viewModelScope.isActive) {
                    // the failed page is requested again next time
                    if (model.mPage > 1) {
                        // For example, a failed page 3 leaves mPage at 2, while a failed page 1
                        // stays at 1.
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Connect or unknown-host errors, timeouts and JSON syntax errors each get
                    // their own message, and anything else gets a generic one.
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
     * 刷新
     */
    override fun stSpringViewJoinRefresh() {
        // The parent's refresh handling runs before the request is reissued.
        super.stSpringViewJoinRefresh()
        dingRecord()
    }


}
