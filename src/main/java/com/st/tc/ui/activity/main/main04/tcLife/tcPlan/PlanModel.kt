/*
 * PlanModel loads one page of the plan list for a pid and publishes the result to the live data
 * registered under task id 0. getSignList builds a nested request body and stores the request in
 * mm. It then checks the network, shows the loading dialog, calls the Api and closes the dialog. A
 * refresh from the spring view reruns the same load. Failures roll back mPage and show a toast
 * chosen by the exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcPlan

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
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

class PlanModel():StCoroutineModel() {

    /**
     * pid, size and o are read on every getSignList call and sent unchanged in the request data,
     * so set them before calling it.
     */
    var pid = 0
    var size = 10
    var o = 0L
    fun getSignList(){
        // offset is mPage minus one, so mPage 3 sends offset 2 with size 10.
        val data = mutableMapOf<String,Any>(
            "o" to o,
            "offset" to (mPage-1),
            "size" to size,
            "pid" to pid
        )
        StLogUtils.log("ffc--2>$pid")
        // The server body nests the parameters under a single key, for example
        // {"data":{"o":0,"offset":0,"size":10,"pid":5}}.
        val map = mutableMapOf<String,Any>(
            "data" to data,
        )

        viewModelScope.launch {
            val model: StCoroutineModel = this@PlanModel
            val taskId = 0
            // Request run against the created Api; the token is read from MMKV on the Api receiver
            val request: suspend Api.() -> List<BaseResultInfo<*>> = {
                mutableListOf(
                    planList(
                        stMMKV_C.getString("Authorization", "") as String,
                        map
                    )
                )
            }
            try {
                model.mm.clear()
                model.mm[taskId] = request
                // With no network the dialog is dismissed and isFirst is reset before returning.
                // No request is sent, and mm still holds this request.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Retrofit instance and Api proxy are built on each call, using StConfig's
                // base URL and OkHttp client and the shared Gson for parsing.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val result = request(api)
                for (info in result) {
                    val code = info.mCode
                    // A result with a null code is skipped but still logged. The success code
                    // posts mData only if live data is registered for task 0.
                    if (code != null) {
                        if (code == StConfig.instance.successCode) {
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Clearing mm and resetting the flags makes the next call show the loading dialog
                // again without the layout loader.
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // When the scope is no longer active, the failure is ignored and no toast or page
                // rollback happens.
                if (model.viewModelScope.isActive) {
                    // This undoes the page step so the next load asks for the same page again. A
                    // failed page 3 returns to 2, while page 1 stays at 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host errors share one message, and both timeout types
                    // share another.
                    if (e is ConnectException || e is UnknownHostException) {
                        model.stShowToast(model.stGetResString(R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        model.stShowToast(model.stGetResString(R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        model.stShowToast(model.stGetResString(R.string.json_error))
                    } else {
                        model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
    /**
     * The base refresh runs first, then the list reloads with the current mPage.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        getSignList()
    }
}
