/*
 * Runs the forgotten-password flow: one coroutine asks the server for a verification code for a
 * phone number, and another sends the phone, the hashed new password and that code. Both methods
 * follow the same steps inside viewModelScope. They store the request lambda under a fixed task
 * id, stop early when offline, optionally show loading, build a Retrofit Api, run the request, and
 * send each result either to the LiveData registered for that task id or to the error-code
 * handler. Task id 1 is the code request and 2 is the reset, so observers must register LiveData
 * under those ids. Failures become toast messages chosen by exception type.
 */
package com.st.tc.ui.activity.login.forgetPw

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stString2Md5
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

/**
 * Adds no state of its own; the loading flags, mPage, mLiveDataMap, mm and the dialog and error
 * callbacks all come from StCoroutineModel.
 */
class ForgetPwModel: StCoroutineModel() {

    /**
     * phone is converted with toLong inside the request lambda, which runs within the try. A
     * non-numeric phone therefore throws NumberFormatException there and ends with the other_error
     * toast.
     */
    fun getForgetPwCode(phone : String) {
        viewModelScope.launch {
            val model: StCoroutineModel = this@ForgetPwModel
            // The call is kept as a lambda so it can be stored in mm and then run later against
            // the Api built below.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.getCodeSt(phone.toLong()))
            }
            // Fixed id that links this call to its entry in mLiveDataMap and to mErrorCodeEvent.
            val taskId = 1
            try {
                // mm is cleared and the request is stored before the network check, so it is still
                // held when the offline branch returns early.
                model.mm.clear()
                model.mm[taskId] = request
                // When offline, the dialog is dismissed with both flags false,
                // StBaseReceiver.isFirst is reset, and the server is never called.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // mIsShowLoading is set back to true after every finished or failed call, so the
                // next call shows loading unless a caller changes the flag first.
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance is built on every call from the current StConfig base
                // URL and client, so changes to StConfig apply to the next request.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val result = request(api)
                for (info in result) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Success needs successCode to be an Int equal to mCode. For example,
                        // successCode 200 with mCode 200 publishes mData, while mCode 401 goes to
                        // mErrorCodeEvent. A null mCode does neither, and only the log line runs.
                        if (successCode is Int && code == successCode) {
                            val data = model.mLiveDataMap[taskId]
                            data?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Reached only when every result was handled without throwing; it restores the
                // default flags: show loading, no layout loading.
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // When the scope is no longer active, for example after the ViewModel is cleared
                // and cancellation throws, all UI feedback is skipped.
                if (model.viewModelScope.isActive) {
                    // mPage is decremented but never drops below 1 here: a value of 3 becomes 2,
                    // and 1 stays 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Checked in order: connection failures, then timeouts, then malformed JSON;
                    // anything else falls to other_error.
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
     * Here phone.toLong runs before launch and outside any try, so a non-numeric phone throws to
     * the caller and nothing is sent.
     */
    fun findPw(phone : String,password : String,code : String) {
        // The password is sent as the stString2Md5 result of the typed text, while authCode is
        // passed through unchanged as a string.
        val map: MutableMap<String, Any> = mutableMapOf(
            "phone" to phone.toLong(),
            "password" to password.stString2Md5(),
            "authCode" to code
        )

        val data: MutableMap<String, Any> = LinkedHashMap()
        data["data"] = map

        viewModelScope.launch {
            val model: StCoroutineModel = this@ForgetPwModel
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.findPwSt(map))
            }
            // Task id 2 keeps the reset response apart from task 1 in mLiveDataMap and in
            // mErrorCodeEvent.
            val taskId = 2
            try {
                // Clearing removes any stored task-1 request, so mm holds only the most recent of
                // the two calls.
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
                val result = request(api)
                for (info in result) {
                    val resultCode = info.mCode
                    if (resultCode != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Same success rule as the code request: only an Int successCode equal to
                        // resultCode publishes mData to task 2's LiveData.
                        if (successCode is Int && resultCode == successCode) {
                            val liveData = model.mLiveDataMap[taskId]
                            liveData?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(resultCode, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Same exception-to-toast mapping as getForgetPwCode, but dismissal and messages
                // are tagged with task 2.
                if (model.viewModelScope.isActive) {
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
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
