/*
 * A view model that sends three requests to the server (sign list, calculate, task mode) and
 * delivers each result to the screen, keyed by task ids 1, 2 and 3. Each public method follows the
 * same path: it builds a request body and launches a coroutine in viewModelScope. The coroutine
 * checks the network and shows the loading dialog if needed, then builds an Api client and runs
 * one endpoint call. The result code then goes either to mLiveDataMap under the task id or to
 * mErrorCodeEvent. All three methods share the loading flags and mPage inherited from
 * StCoroutineModel, so overlapping calls affect one another's dialog state.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcMain

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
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
 * Loading flags, dialog calls, error events and the result map all come from StCoroutineModel, so
 * the base class decides how task ids reach observers.
 */
class TcMainModel : StCoroutineModel(){

    /**
     * Observers read this result from mLiveDataMap[1]; cardInt and channelType are sent inside the
     * "data" object of the body.
     */
    fun getSignList(cardInt: Long, channelType: Int){
        val map = mutableMapOf<String, Any>()
        // Parameters are wrapped under a top-level "data" key, so the body looks like
        // {"data":{"cardInt":5,"channelType":1}}.
        map["data"] = mutableMapOf<String, Any>( "cardInt" to cardInt,
            "channelType" to channelType)
        viewModelScope.launch {
            // The call is kept as a lambda taking an Api so it can be stored in mm before the
            // network check and invoked later with a freshly built client. The token is read from
            // stMMKV_C with an empty-string default.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getSignList(
                        it.stMMKV_C.getString("Authorization","") as String,
                        map
                    )
                )
            }
            val taskId = 1
            try {
                // Clearing first means only this task's lambda is held under its id; a call to
                // another method replaces it.
                mm.clear()
                mm[1] = function
                // With no connection the coroutine returns before any dialog is shown or request
                // is made. Nothing is posted to mLiveDataMap, and mm keeps the lambda.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The dialog is shown only while mIsShowLoading is true; the success and error
                // paths below both set it back to true for the next call.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit client is built on every call from StConfig's base URL and OkHttp
                // builder, so changes to StConfig take effect on the next request.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The lambda returns a one-element list, so this loop runs once per call.
                for (info in function(api)) {
                    // A null mCode skips both branches: no LiveData update and no error event,
                    // only the log line below.
                    info.mCode?.run {
                        //拦截错误code
                        if (this != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(this, info.mMessage, 1)
                        } else {
                            // If no LiveData is registered under key 1, the safe call drops the
                            // data silently. Setting value directly works because viewModelScope
                            // runs on the main dispatcher.
                            mLiveDataMap[1]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                //所有网络请求返回都成功会执行这儿
                mm.clear()
                // The flags are reset so the next request shows the dialog but not the layout
                // loading view.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (e: Exception) {
                //请求出错会执行这儿
                if (viewModelScope.isActive) {
                    // The page counter is stepped back so a failed page can be requested again,
                    // e.g. 3 becomes 2. It never drops below 1, so 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Each known network or parsing failure maps to its own toast text; any other
                    // exception, including a server error thrown by the call, shows the generic
                    // message.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Observers read this result from mLiveDataMap[2]. ymds is put into the body as an IntArray
     * and serialized by the Gson converter.
     */
    fun calculate(area: String,cardNo: String,channelId: Int,cityId: String,dayTimes: Int,debt: Int,index: Int, ymds: IntArray){
        val map = mutableMapOf<String, Any>()
        // debt is multiplied by 100 before sending, e.g. 25 becomes 2500. The product is an Int,
        // so very large inputs overflow.
        map["data"] = mutableMapOf<String, Any>(
            "area" to area,
            "cardNo" to cardNo,
            "channelId" to channelId,
            "cityId" to cityId,
            "dayTimes" to dayTimes,
            "debt" to debt * 100,
            "index" to index,
            "ymds" to ymds
        )
        // This is the same flow as getSignList, differing only in the endpoint and task id 2, so
        // any change to the shared steps must be repeated in all three methods.
        viewModelScope.launch {
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.calculate(
                        it.stMMKV_C.getString("Authorization","") as String,
                        map
                    )
                )
            }
            val taskId = 2
            try {
                mm.clear()
                mm[2] = function
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 2)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in function(api)) {
                    info.mCode?.run {
                        //拦截错误code
                        if (this != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(this, info.mMessage, 2)
                        } else {
                            // The successful calculation result goes under key 2, separate from
                            // the sign list under key 1.
                            mLiveDataMap[2]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                //所有网络请求返回都成功会执行这儿
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 2)
            } catch (e: Exception) {
                //请求出错会执行这儿
                if (viewModelScope.isActive) {
                    // This shares mPage with the other tasks, so a failed calculate also steps
                    // back a page count set by paging elsewhere.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The toast mapping matches getSignList; the dialog was already dismissed with
                    // the error flag set before the toast appears.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


    /**
     * Observers read this result from mLiveDataMap[3]. Unlike the other two methods, channelId is
     * passed to the endpoint as its own argument rather than inside a "data" map.
     */
    fun getTaskMode(channelId: Int){
        viewModelScope.launch {
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getTaskMode(
                        it.stMMKV_C.getString("Authorization","") as String,
                        channelId
                    )
                )
            }
            val taskId = 3
            try {
                mm.clear()
                // The lambda is stored under key 3 after clearing, replacing whatever task was
                // held before.
                mm[3] = function
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 3)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in function(api)) {
                    info.mCode?.run {
                        //拦截错误code
                        if (this != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(this, info.mMessage, 3)
                        } else {
                            // The task-mode data is posted to key 3 only when the code equals
                            // StConfig's successCode; otherwise mErrorCodeEvent receives the code,
                            // message and task id 3.
                            mLiveDataMap[3]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                //所有网络请求返回都成功会执行这儿
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 3)
            } catch (e: Exception) {
                //请求出错会执行这儿
                if (viewModelScope.isActive) {
                    // When the coroutine is cancelled, for example because the view model is
                    // cleared, isActive is false. In that case this whole block is skipped, so no
                    // dialog change or toast happens after cancellation.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    // Failures are logged with the exception serialized through st2Json, after the
                    // user has already seen the toast.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
