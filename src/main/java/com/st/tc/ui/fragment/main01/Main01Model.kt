/*
 * Fetches several lists for the first main tab and publishes each result through a LiveData slot
 * picked by a fixed task id from 1 to 5. Every fetch method follows the same path: launch on
 * viewModelScope, store its request lambda in the inherited mm map, and check connectivity. It
 * then builds a Retrofit Api, runs the lambda and routes each response either to mErrorCodeEvent
 * or to mLiveDataMap[taskId]. The inherited loading flags mIsShowLoading and mIsShowLayoutLoading
 * are reset after each success or failure. Paging uses the inherited mPage plus the three string
 * fields that tbList sends.
 */
package com.st.tc.ui.fragment.main01

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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
import com.st.library.R.string as StR

/**
 * The fetch methods do not depend on each other and may be called in any order. An observer must
 * register a MutableLiveData under the matching task id in mLiveDataMap before a result arrives.
 * Otherwise the safe cast yields null and the data is only logged.
 */
class Main01Model : StCoroutineModel() {


    /**
     * Sent as-is as the cids argument of tbList; set it before calling tbList or
     * stSpringViewJoinRefresh so the request uses the new value.
     */
    var cids = ""
    /**
     * Sort argument for tbList, kept and sent as a string; defaults to "0".
     */
    var sort = "0"
    /**
     * Page size for tbList, also a string: with the default "10" and mPage 3 the request asks for
     * page "3" with size "10".
     */
    var pageSize = "10"
    /**
     * 拉新
     */
    fun getLatest(type: Int) {
        // Task id 1; the type argument is passed straight to getSxLatest, and the result lands in
        // mLiveDataMap[1].
        viewModelScope.launch {
            val taskId = 1
            // The Authorization value is read each time the lambda runs, not cached in this model.
            // The single response is wrapped in a list so the shared forEach dispatch below works
            // unchanged.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getSxLatest(
                        it.stMMKV_C.getString("Authorization","") as String,
                        type

                    )
                )
            }
            try {
                // Clearing first keeps at most one entry in mm. If another fetch starts before
                // this one finishes, its entry replaces this one, and whichever call succeeds
                // first clears the map for both.
                mm.clear()
                mm[taskId] = function
                // With no connection the lambda never runs, no loading dialog is shown and the
                // entry stays in mm.
                if (stNetWorkIsConnect()) {
                    //是否显示全局LoadingDialog
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    RetrofitApi.getInstance()


                    // A new Retrofit and Api instance is built on every call from StConfig's base
                    // URL, OkHttp builder and the shared Gson. A change to that configuration
                    // therefore applies from the next request on.
                    function(Retrofit.Builder()
                        .baseUrl(StConfig.instance.baseUrl)
                        .client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java))
                        .forEach {
                            // A null mCode skips both branches, but the response is still logged
                            // below. If the conversion to Int throws, the catch block handles it
                            // with the generic error toast. Any code other than StConfig's
                            // successCode goes to mErrorCodeEvent together with the server message
                            // and task id.
                            it.mCode?.toInt()?.let { code ->
                                if (code != StConfig.instance.successCode)
                                    mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                                else
                                    ((mLiveDataMap[taskId] as? MutableLiveData<in Any?>))?.value = it.mData
                            }
                            StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                        }
                    // The map is cleared only here on success; the no-network and exception paths
                    // leave the lambda in mm.
                    mm.clear()
                    // Resetting here means the next request shows the global dialog but not the
                    // in-layout loading, whatever the caller set before.
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    // Success dismisses with (true, false), the no-network branch uses (false,
                    // false) and the catch uses (true, true), so the dismiss handler can tell the
                    // three outcomes apart.
                    mDialogDismiss.invoke(true,false, taskId)
                }else{
                    // Dismiss is still called even though the show call sits only in the connected
                    // branch; the loading flags are not reset on this path.
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                // catch (e: Exception) also catches the CancellationException raised when
                // viewModelScope is cancelled. This check skips the page step-back, dialog
                // handling and toasts in that case.
                if (viewModelScope.isActive) {
                    // Steps mPage back by one but never below 1: 3 becomes 2 and 1 stays 1. This
                    // happens even though this request does not send mPage.
                    if (mPage>1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,true, taskId)
                    // Connection and unknown-host failures, timeouts, and Gson parse errors each
                    // get their own string resource. Every other exception, including a failed
                    // code conversion, shows other_error.
                    when (e) {
                        is ConnectException,is UnknownHostException -> stShowToast(stGetResString(StR.connect_error))
                        is TimeoutException,is SocketTimeoutException ->stShowToast(stGetResString(StR.connect_time_out))
                        is JsonSyntaxException ->stShowToast(stGetResString(StR.json_error))
                        else ->stShowToast(stGetResString(StR.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Task id 2 and the only request that sends paging and filter values. It sends mPage,
     * pageSize, cids and sort, all as strings, and delivers its result to mLiveDataMap[2].
     */
    fun tbList() {
        viewModelScope.launch {
            val taskId = 2
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.tbList(
                        it.stMMKV_C.getString("Authorization","") as String,
                        mPage.toString(),
                        pageSize,
                        cids,
                        sort
                    )
                )
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (stNetWorkIsConnect()) {
                    //是否显示全局LoadingDialog
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    RetrofitApi.getInstance()

                    function(Retrofit.Builder()
                        .baseUrl(StConfig.instance.baseUrl)
                        .client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java))
                        .forEach {
                            it.mCode?.toInt()?.let { code ->
                                if (code != StConfig.instance.successCode)
                                    mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                                else
                                    ((mLiveDataMap[taskId] as? MutableLiveData<in Any?>))?.value = it.mData
                            }
                            StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                        }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,false, taskId)
                }else{
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {

                if (viewModelScope.isActive) {
                    // On failure mPage drops by one, so the next tbList call requests the same
                    // page number again; at mPage 1 it stays unchanged.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(StR.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(StR.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(StR.json_error))
                        else -> stShowToast(stGetResString(StR.other_error))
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
        // Base refresh handling runs first, and tbList reads mPage only afterwards, so the request
        // uses any page change the base call makes.
        super.stSpringViewJoinRefresh()
        tbList()
    }

    /**
     * Task id 3; sends only the Authorization value and delivers its result to mLiveDataMap[3].
     */
    fun tbTypeList() {
        viewModelScope.launch {
            val taskId = 3
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.tbTypeList(it.stMMKV_C.getString("Authorization","") as String))
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (stNetWorkIsConnect()) {
                    //是否显示全局LoadingDialog
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    RetrofitApi.getInstance()

                    function(Retrofit.Builder()
                        .baseUrl(StConfig.instance.baseUrl)
                        .client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java))
                        .forEach {
                            it.mCode?.toInt()?.let { code ->
                                if (code != StConfig.instance.successCode)
                                    mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                                else
                                    ((mLiveDataMap[taskId] as? MutableLiveData<in Any?>))?.value = it.mData
                            }
                            StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                        }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,false, taskId)
                }else{
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // A failure of this unpaged request still lowers mPage, so the next tbList
                    // call asks for an earlier page.
                    if (mPage>1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,true, taskId)
                    when (e) {
                        is ConnectException,is UnknownHostException -> stShowToast(stGetResString(StR.connect_error))
                        is TimeoutException,is SocketTimeoutException ->stShowToast(stGetResString(StR.connect_time_out))
                        is JsonSyntaxException ->stShowToast(stGetResString(StR.json_error))
                        else ->stShowToast(stGetResString(StR.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Task id 4; same flow as tbTypeList, with its result in mLiveDataMap[4]. A failure here also
     * lowers mPage.
     */
    fun getMainOneIconList() {
        viewModelScope.launch {
            val taskId = 4
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getMainOneIconList(it.stMMKV_C.getString("Authorization","") as String)
                )
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (stNetWorkIsConnect()) {
                    //是否显示全局LoadingDialog
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    RetrofitApi.getInstance()

                    function(Retrofit.Builder()
                        .baseUrl(StConfig.instance.baseUrl)
                        .client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java))
                        .forEach {
                            it.mCode?.toInt()?.let { code ->
                                if (code != StConfig.instance.successCode)
                                    mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                                else
                                    ((mLiveDataMap[taskId] as? MutableLiveData<in Any?>))?.value = it.mData
                            }
                            StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                        }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,false, taskId)
                }else{
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage>1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,true, taskId)
                    when (e) {
                        is ConnectException,is UnknownHostException -> stShowToast(stGetResString(StR.connect_error))
                        is TimeoutException,is SocketTimeoutException ->stShowToast(stGetResString(StR.connect_time_out))
                        is JsonSyntaxException ->stShowToast(stGetResString(StR.json_error))
                        else ->stShowToast(stGetResString(StR.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
    //轮播图A
    fun getBannerAHa() {
        // Task id 5; sends only the Authorization value and delivers its result to
        // mLiveDataMap[5].
        viewModelScope.launch {
            val taskId = 5
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getBannerAHa(it.stMMKV_C.getString("Authorization","") as String)
                )
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (stNetWorkIsConnect()) {
                    //是否显示全局LoadingDialog
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    RetrofitApi.getInstance()

                    function(Retrofit.Builder()
                        .baseUrl(StConfig.instance.baseUrl)
                        .client(StConfig.instance.okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java))
                        .forEach {
                            it.mCode?.toInt()?.let { code ->
                                if (code != StConfig.instance.successCode)
                                    mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                                else
                                    ((mLiveDataMap[taskId] as? MutableLiveData<in Any?>))?.value = it.mData
                            }
                            StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                        }
                    // Clearing here also drops any entry that another fetch stored after this one
                    // started.
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,false, taskId)
                }else{
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // As in the other unpaged fetches, a failed banner request moves mPage back by
                    // one when it is above 1.
                    if (mPage>1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading =false
                    mDialogDismiss.invoke(true,true, taskId)
                    when (e) {
                        is ConnectException,is UnknownHostException -> stShowToast(stGetResString(StR.connect_error))
                        is TimeoutException,is SocketTimeoutException ->stShowToast(stGetResString(StR.connect_time_out))
                        is JsonSyntaxException ->stShowToast(stGetResString(StR.json_error))
                        else ->stShowToast(stGetResString(StR.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
