/*
 * Loads a bank-card list and unbinds a single card by number, each inside a coroutine in the view
 * model's scope. Both methods follow the same sequence: store the request lambda under a task id,
 * return early with no network, optionally show a loading dialog, build a Retrofit client from the
 * shared config, run the request and send each result either to the LiveData for that task id or
 * to the error-code handler. On success they reset the loading flags and dismiss the dialog. On an
 * exception they also step back the page counter and show a toast chosen by the exception type.
 * Pull-to-refresh re-runs the list load.
 */
package com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe01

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

class Swipe01Model : StCoroutineModel() {

    /**
     * 银行卡列表
     */
    fun getBank01Info() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@Swipe01Model
            // The access token is read from stMMKV_C under "Authorization" with an empty-string
            // default. The single response is wrapped in a list so the loop below handles it like
            // any multi-result request.
            val request: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val accessToken = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.bindCard01Info(accessToken))
            }
            // Task id 0 is the key for both the stored request and the LiveData entry that
            // receives the card list. unBindCard uses 1, so observers can tell the two results
            // apart.
            val taskId = 0
            try {
                model.mm.clear()
                model.mm[taskId] = request
                // With no connection, nothing is fetched and the dialog is dismissed with both
                // flags false. The stored request is left in place and StBaseReceiver.isFirst is
                // cleared.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // The dialog is shown only when mIsShowLoading is true. Both exit paths set it
                // back to true and set mIsShowLayoutLoading to false, so a caller that changes
                // these flags affects only the next request.
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance is built on every call from the configured base URL,
                // OkHttp client and Gson instance.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (info in request(api)) {
                    val code = info.mCode
                    // A result with a null code is neither delivered nor reported, only logged.
                    // When the code equals successCode, mData goes to mLiveDataMap[0]; any other
                    // code goes to mErrorCodeEvent with the server message. If no LiveData is
                    // registered for the id, the safe call drops the data.
                    if (code != null) {
                        if (code == StConfig.getInstance().successCode) {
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
                // Errors are handled only while the scope is still active, so a cancelled view
                // model shows no toast and changes no state.
                if (model.viewModelScope.isActive) {
                    // The page counter is stepped back but never below 1: page 3 becomes 2, while
                    // page 1 stays 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host errors, both timeout types and Gson parse errors
                    // each map to their own string resource. Every other exception gets the
                    // generic message.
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
     * A pull-to-refresh reloads the card list through task id 0.
     */
    override fun stSpringViewJoinRefresh() {
        getBank01Info()
    }

    /**
     * 银行卡解绑
     */
    fun unBindCard(cardNo: Long) {
        viewModelScope.launch {
            val model: StCoroutineModel = this@Swipe01Model
            // cardNo is captured by the lambda and passed with the stored token to the unbind
            // call.
            val request: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val accessToken = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.unBindCard(accessToken, cardNo))
            }
            // Task id 1 sends the unbind result to its own LiveData entry and error handling,
            // separate from the list load.
            val taskId = 1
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
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // Dispatch works as in the list load. A success code delivers mData to the task-1
                // LiveData and any other code goes to mErrorCodeEvent. The card list is not
                // reloaded here.
                for (info in request(api)) {
                    val code = info.mCode
                    if (code != null) {
                        if (code == StConfig.getInstance().successCode) {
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
                // The same cancellation check, page rollback and toast mapping apply to a failed
                // unbind.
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
