/*
 * Sends the verification-code and registration requests for the register screen through a shared
 * coroutine helper that builds a Retrofit client, calls the API and spreads the results. getCode
 * and register only pack their arguments and pass a lambda with a task id (1 or 2) to
 * launchRequest. That helper uses state inherited from StCoroutineModel: the pending-event map,
 * the loading flags, the page counter and the live data keyed by task id. Success data goes to the
 * live data for the task id, error codes go to mErrorCodeEvent, and exceptions become toasts.
 */
package com.st.tc.ui.activity.login.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stString2Md5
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

class RegisterModel : StCoroutineModel() {
    var check: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Uses task id 1. phone.toLong() runs inside the lambda, so non-numeric input fails in the
     * coroutine and is caught there as an "other" error.
     */
    fun getCode(phone: String) {
        launchRequest(taskId = 1, event = { api ->
            mutableListOf(api.getCodeSt(phone.toLong()))
        })
    }

    /**
     * Uses task id 2. Here toLong() runs before launching, so an empty or non-numeric phone or
     * invite throws NumberFormatException to the caller and no request is sent.
     */
    fun register(phone: String, password: String, code: String, invite: String) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        val params = mutableMapOf(
            "phone" to phone.toLong(),
            "password" to password.stString2Md5(),
            "authCode" to code,
            "referrerPhone" to invite.toLong()
        )
        map["data"] = params
        launchRequest(taskId = 2, event = { api ->
            mutableListOf(api.registerSt(params))
        })
    }

    // Runs the request for the task id, then hands the results to the live data, dialogs and error handling
    private fun launchRequest(taskId: Int, event: suspend (Api) -> MutableList<BaseResultInfo<*>>) {
        val model: StCoroutineModel = this
        model.viewModelScope.launch {
            try {
                // Clearing first means the map holds at most one entry, the event for the current
                // task.
                model.mm.clear()
                model.mm[taskId] = event
                // With no network, the dialog is dismissed and the coroutine returns before any
                // client is built.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                // A new Retrofit instance is built on each call, using the shared Gson, base URL
                // and OkHttp client from the config singletons.
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val result = event(api)
                // A result whose mCode is null reaches neither the live data nor the error
                // handler, but it is still logged.
                for (info in result) {
                    val resultCode = info.mCode
                    if (resultCode != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (resultCode == successCode) {
                            val data = model.mLiveDataMap[taskId]
                            // Success only counts when the code equals the configured successCode.
                            // If no live data is registered under this task id, the safe call
                            // drops the data.
                            data?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(resultCode, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // The flags are reset so the next request shows the loading dialog by default,
                // without the layout loading.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Once viewModelScope is cancelled, isActive is false, so cancellation skips all
                // the dialog and toast handling.
                if (model.viewModelScope.isActive) {
                    // On failure the page number steps back by one, for example from 3 to 2. Page
                    // 1 stays at 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        model.stShowToast(model.stGetResString(R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        model.stShowToast(model.stGetResString(R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        model.stShowToast(model.stGetResString(R.string.json_error))
                    } else {
                        model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                    // printStackTrace() prints as a side effect, and its Unit result is what ends
                    // up in the logged string.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
