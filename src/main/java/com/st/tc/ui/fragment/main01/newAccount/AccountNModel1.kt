/*
 * Loads one page of account data over HTTP in viewModelScope and passes the response to the base
 * model's live-data, error and dialog hooks. getAccountD1 stores its request lambda in mm under
 * task id 1 and stops early if the network check fails. Otherwise it builds a Retrofit Api from
 * StConfig and runs the lambda. A result whose code equals the configured success code goes to
 * mLiveDataMap[1], and any other code goes to mErrorCodeEvent. Failures step mPage back and show a
 * toast chosen by the exception type, and a base-class refresh reruns the same load.
 */
package com.st.tc.ui.fragment.main01.newAccount

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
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

class AccountNModel1 : StCoroutineModel() {

    /**
     * Sent to the server as a string with the current mPage.
     */
    var pageSize : String = "10"

    fun getAccountD1() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@AccountNModel1
            // The same key is used for mm, mLiveDataMap and the dialog calls, so they must stay in
            // step.
            val taskId = 1
            // Reads the saved token and loads one page of account data
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.getAccountD1(token, mPage.toString(), pageSize))
            }
            try {
                model.mm.clear()
                model.mm[taskId] = request
                // The request is already stored in mm when this offline branch returns.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Api and OkHttp client are built on every call from the current StConfig
                // values.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // If successCode is not an Int, every non-null code is treated as an
                        // error. With 200 configured, code 200 is posted to the live data and 401
                        // goes to mErrorCodeEvent.
                        if (successCode is Int && code == successCode) {
                            // Nothing is posted if no LiveData is registered for taskId.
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
                // A cancelled scope also lands here. In that case the UI reset and the toast are
                // skipped.
                if (model.viewModelScope.isActive) {
                    // The page never drops below 1 here: page 3 becomes 2, and page 1 stays 1.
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

    /**
     * Reloads using whatever mPage currently holds.
     */
    override fun stSpringViewJoinRefresh() {
        getAccountD1()
    }

}
