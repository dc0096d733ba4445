/*
 * Loads the task list and claims a single task over the network, each call running as a coroutine
 * in the view model's scope. Both methods follow the same path: store the request under a task id
 * in mm, stop early if offline, otherwise show loading, build a Retrofit Api, and run the request.
 * Each result either goes to the LiveData for that id or is reported as an error code. A thrown
 * exception instead steps the page back, closes the dialog and shows a toast chosen by the
 * exception type. Set type or id before calling the matching method.
 */
package com.st.tc.ui.activity.main.main01.task

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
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

class TaskRoom01Model : StCoroutineModel() {

    /**
     * Filter sent with taskAll; it is read when the request lambda runs, so assign it before
     * calling taskAll.
     */
    var type: String = "1"
    /**
     * Task id sent with taskReceive; like type, it is read when the request runs.
     */
    var id: Int = 1

    /**
     * Results reach observers through mLiveDataMap[1], and failures through mErrorCodeEvent with
     * task id 1.
     */
    fun taskAll() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@TaskRoom01Model
            // The lambda only describes the call and takes the Api as its argument, so the same
            // request can be stored in mm and run later.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.taskAll(
                        it.getStMMKV_C().getString("Authorization", "") as String,
                        type
                    )
                )
            }
            // The id keys mm, mLiveDataMap and the dialog and error callbacks, so it keeps list
            // results apart from the claim results under id 2.
            val taskId = 1
            try {
                // the pending request is kept under its task id while it runs
                model.mm.clear()
                model.mm[taskId] = request
                // Offline returns before any request is sent, but mm still holds the request,
                // because it is cleared only after a successful pass.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // The dialog is shown only when the flag is set; both branches below reset
                // mIsShowLoading to true, so the next call shows it again.
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance and OkHttp client are built on every call from the
                // current StConfig base URL and client builder.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // A null mCode skips both branches, so such a result is only logged and observers
                // get nothing.
                for (info in request(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A non-Int successCode makes every code count as an error. With
                        // successCode 200 and mCode 401, mErrorCodeEvent(401, message, 1) fires.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If nothing is registered at this id, the safe call drops the data
                            // silently.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Reached only when no exception was thrown; this is the only place the stored
                // request is removed.
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Cancelling viewModelScope throws CancellationException, which is an Exception,
                // so this check skips the UI updates after the scope ends.
                if (model.viewModelScope.isActive) {
                    // The page is stepped back by one: page 3 becomes 2, while page 1 or lower
                    // stays as it is.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host errors share one message, and both timeout types
                    // share another. Gson parse failures get their own, and anything else falls to
                    // the general message.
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
     * A refresh gesture first runs the base refresh logic, then reloads the whole task list.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        taskAll()
    }

    /**
     * The claim has no success handling of its own; the data simply lands in mLiveDataMap[2] for
     * whoever observes it.
     */
    fun taskReceive() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@TaskRoom01Model
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.taskReceive(
                        it.getStMMKV_C().getString("Authorization", "") as String,
                        id
                    )
                )
            }
            // Because mm is cleared first, starting a claim discards any stored list request, and
            // starting taskAll does the same to a stored claim.
            val taskId = 2
            try {
                // the pending request is kept under its task id while it runs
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
                // When successCode is 200 and mCode is 200, mData is posted to mLiveDataMap[2].
                for (info in request(api)) {
                    val code = info.mCode
                    if (code != null) {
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
                    // The dialog is closed with the same arguments as in taskAll's failure path,
                    // but with task id 2.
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
