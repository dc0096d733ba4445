/*
 * Sends five authenticated API requests, each in a viewModelScope coroutine with a fixed task id
 * from 1 to 5, and publishes each successful payload to the LiveData registered under that id in
 * mLiveDataMap. Every method runs the same sequence: clear mm, store its request lambda in mm,
 * check connectivity and show or skip the loading dialog, build a Retrofit Api, invoke the lambda,
 * route each result by its code, then clear mm and reset the loading flags. mm, mIsShowLoading,
 * mIsShowLayoutLoading, mPage and mLiveDataMap are inherited state shared by all five methods.
 * Because each call starts with mm.clear(), mm holds only the entry of the most recently started
 * call. Exceptions are mapped to a toast by type and logged, and a pull-to-refresh reruns only
 * dingInfo.
 */
package com.st.tc.ui.activity.main.main01.all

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

/**
 * Each request method picks a task id, and the screen tells the results apart only by that id, so
 * the five ids must stay distinct for their LiveData slots and error events to stay separate.
 */
class DingModel: StCoroutineModel() {


    /**
     * Loads task 1, the request that stSpringViewJoinRefresh also triggers.
     */
    fun dingInfo(){
        viewModelScope.launch {
            // Keys mm, mLiveDataMap, mErrorCodeEvent and mDialogDismiss for this request.
            val taskId = 1
            try{
                // Drops any request lambda left in mm by an earlier call, including ones left
                // there after an offline exit or a failure.
                mm.clear()
                // The token is read from stMMKV_C under "Authorization" with an empty default; if
                // the lookup still yields null, the !! throws a NullPointerException inside the
                // try, which ends in the generic error toast.
                val request:suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(it.dingInfo(it.stMMKV_C.getString("Authorization","")!!))
                }
                // The lambda stays in mm until the success path clears it, so after an offline
                // return or an exception the entry for this task id remains.
                mm[taskId] = request
                // The dialog is shown only while mIsShowLoading is true, and the success and
                // failure paths both set it back to true, so it is skipped only if it was set
                // false before this call.
                if (stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                } else {
                    // Offline exit: the dialog is dismissed with both flags false and
                    // StBaseReceiver.setFirst(false) is called before returning, so no request is
                    // made and the catch block is not reached.
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The value is discarded; only the access to the singleton runs here.
                RetrofitApi.instance
                // Responses are decoded with the Gson instance held by GsonUtil, so its adapters
                // and settings decide how BaseResultInfo is parsed.
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                // A new Retrofit instance and a client built from StConfig's okHttpClient builder
                // are created on every call, using StConfig's current base URL.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory) //使用自己定义的解析方式
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用rxjava2
                    .build()
                    .create(Api::class.java)
                // The lambda returns a one-element list, so the loop body runs once per call.
                for (data in request.invoke(api)) {
                    // A result with a null mCode is neither reported as an error nor published;
                    // only the log line below runs for it.
                    data.mCode?.let {
                        // Any code other than StConfig's successCode goes to mErrorCodeEvent with
                        // the server message and task id, and the LiveData keeps its previous
                        // value.
                        if (it != StConfig.instance.successCode) {
                            mErrorCodeEvent(it, data.mMessage, taskId)
                        } else {
                            // The value setter must run on the main thread, which viewModelScope's
                            // default dispatcher provides; if no LiveData is registered under the
                            // task id, the payload is dropped silently.
                            mLiveDataMap[taskId]?.value = data.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
                }
                // Success cleanup: mm is emptied and the flags return to their defaults, dialog on
                // and layout loading off, for the next request.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second flag is false here and true on the failure path, so it separates a
                // normal finish from an error dismissal.
                mDialogDismiss(true, false, taskId)
            }catch (e: Exception){
                // When the ViewModel has been cleared, cancellation also lands in this catch, and
                // this check then skips the dialog, the toast and the log.
                if (viewModelScope.isActive) {
                    // A failed load steps the page counter back by one but never below 1: mPage 3
                    // becomes 2, while 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The dialog is dismissed before the toast, with the error flag set.
                    mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host failures, timeouts and Gson parse errors each
                    // get their own message; anything else, including a non-2xx response or the !!
                    // failure, gets the generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    // printStackTrace() returns Unit, so the trace goes to standard error and the
                    // logged text ends with the Unit value instead of the trace.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * The superclass refresh runs first, then only task 1 is reloaded; tasks 2 to 5 are not
     * refreshed here.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        dingInfo()
    }

    /**
     * Uses the same flow as dingInfo under task id 2, passing type as the second API argument, and
     * publishes to LiveData slot 2.
     */
    fun dingPayInfo(type:String){
        viewModelScope.launch {
            val taskId = 2
            try{
                mm.clear()
                val request:suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(it.dingPayInfo(it.stMMKV_C.getString("Authorization","")!!,type))
                }
                // Overwrites nothing else, since the clear just above has already emptied mm.
                mm[taskId] = request
                if (stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                } else {
                    // Unlike the success and failure paths, this exit leaves mIsShowLoading and
                    // mIsShowLayoutLoading unchanged.
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                RetrofitApi.instance
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory) //使用自己定义的解析方式
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用rxjava2
                    .build()
                    .create(Api::class.java)
                for (data in request.invoke(api)) {
                    data.mCode?.let {
                        if (it != StConfig.instance.successCode) {
                            mErrorCodeEvent(it, data.mMessage, taskId)
                        } else {
                            // Only slot 2 receives the pay info payload, so an observer of another
                            // task id does not see it.
                            mLiveDataMap[taskId]?.value = data.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            }catch (e: Exception){
                if (viewModelScope.isActive) {
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Uses the same flow under task id 3, sending the integer payChannel with the token, and
     * publishes to LiveData slot 3.
     */
    fun dingPay(payChannel:Int){
        viewModelScope.launch {
            val taskId = 3
            try{
                mm.clear()
                val request:suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(it.dingPay(it.stMMKV_C.getString("Authorization","")!!,payChannel))
                }
                // While this request is pending, mm holds only task 3, because any earlier entry
                // was cleared just above.
                mm[taskId] = request
                if (stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                } else {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                RetrofitApi.instance
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory) //使用自己定义的解析方式
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用rxjava2
                    .build()
                    .create(Api::class.java)
                for (data in request.invoke(api)) {
                    data.mCode?.let {
                        if (it != StConfig.instance.successCode) {
                            mErrorCodeEvent(it, data.mMessage, taskId)
                        } else {
                            // A failed call never reaches this line, so slot 3 changes only on a
                            // response carrying successCode.
                            mLiveDataMap[taskId]?.value = data.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            }catch (e: Exception){
                if (viewModelScope.isActive) {
                    // mPage is shared with the other tasks, so a failure here also steps back
                    // whatever page a paged list had reached.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Uses the same flow under task id 4 with only the token as argument, and publishes to
     * LiveData slot 4.
     */
    fun dingGo(){
        viewModelScope.launch {
            val taskId = 4
            try{
                mm.clear()
                val request:suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(it.dingGo(it.stMMKV_C.getString("Authorization","")!!))
                }
                // Remains in mm after an offline exit, until the next call of any of the five
                // methods clears it.
                mm[taskId] = request
                if (stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                } else {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                RetrofitApi.instance
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory) //使用自己定义的解析方式
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用rxjava2
                    .build()
                    .create(Api::class.java)
                for (data in request.invoke(api)) {
                    data.mCode?.let {
                        if (it != StConfig.instance.successCode) {
                            mErrorCodeEvent(it, data.mMessage, taskId)
                        } else {
                            // As in the other methods, the result is written to the LiveData only,
                            // and mm is left alone until the cleanup below.
                            mLiveDataMap[taskId]?.value = data.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            }catch (e: Exception){
                if (viewModelScope.isActive) {
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Uses the same flow under task id 5 with only the token as argument, and publishes to
     * LiveData slot 5.
     */
    fun dingGuaFen(){
        viewModelScope.launch {
            val taskId = 5
            try{
                mm.clear()
                val request:suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(it.dingGuaFen(it.stMMKV_C.getString("Authorization","")!!))
                }
                // Stored under 5, the highest task id used in this class.
                mm[taskId] = request
                if (stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                } else {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                RetrofitApi.instance
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory) //使用自己定义的解析方式
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //使用rxjava2
                    .build()
                    .create(Api::class.java)
                for (data in request.invoke(api)) {
                    data.mCode?.let {
                        if (it != StConfig.instance.successCode) {
                            mErrorCodeEvent(it, data.mMessage, taskId)
                        } else {
                            // Slot 5 is written only on success, so its observer keeps the last
                            // good value after an error code.
                            mLiveDataMap[taskId]?.value = data.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            }catch (e: Exception){
                if (viewModelScope.isActive) {
                    // Applies the same page step-back as the other four methods, regardless of
                    // which task failed.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
