/*
 * Runs three authenticated server requests (user info, a paged contribution list, and a conversion
 * into contribution value), each in viewModelScope and each tagged with a task id of 1, 2 or 3.
 * Every request follows the same path: store the request lambda in mm under its id, stop early
 * when offline, optionally show loading, build a Retrofit Api, invoke the lambda, and send each
 * result either to mLiveDataMap[id] or to mErrorCodeEvent. Loading flags are then reset and
 * mDialogDismiss is called with the same id. Exceptions are turned into toasts by type, and the id
 * ties each request to its LiveData slot and its dismiss handling.
 */
package com.st.tc.ui.activity.main.newMain01.contribution

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stString2Md5
import com.st.library.stExtend.st2Json
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ContributionModel : StCoroutineModel() {
    /**
     * Sent as a string as the page-size argument of contributionList, next to mPage as the page
     * number.
     */
    var pageSize = "10"

    fun userInfo() {
        viewModelScope.launch {
            // Api-receiver lambda; nothing is read until it is invoked below, so the
            // "Authorization" token comes from stMMKV_C at request time, with "" when absent.
            val networkListAll: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    userInfo(
                        stMMKV_C.getString(
                            "Authorization",
                            ""
                        ) as String
                    )
                )
            }
            try {
                // Clearing before storing means mm holds only this request's lambda, and it stays
                // stored when the offline branch returns early.
                mm.clear()
                mm[1] = networkListAll
                //网络不可用
                if (!stNetWorkIsConnect()) {
                    // Offline path: no request is made and no toast is shown; dismissal uses false
                    // flags and the receiver state is reset before leaving the coroutine.
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                //是否显示头部加载样式
                if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                RetrofitApi.getInstance()
                val gson =  GsonUtil.getInstance().mGson
                // A fresh Retrofit instance is built on every call from StConfig's base URL and a
                // new client from its OkHttp builder, with the shared Gson used for response
                // parsing.
                val build = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val api = build.create(Api::class.java)
                val array: MutableList<BaseResultInfo<*>> = networkListAll(api)
                // The list holds a single result here. A null mCode skips both branches, but the
                // data is still logged.
                for (baseResultInfo in array) {
                    val code = baseResultInfo.mCode
                    if (code != null) {
                        when (code) {
                            // The code is matched against successCode by equality. The safe call
                            // means nothing is delivered when no LiveData is registered under id
                            // 1.
                            StConfig.getInstance().successCode -> {
                                mLiveDataMap[1]?.value = baseResultInfo.mData
                            }
                            else -> {
                                mErrorCodeEvent(code, baseResultInfo.mMessage, 1)
                            }
                        }
                    }
                    StLogUtils.log("taskId-1--->" + baseResultInfo.mData.st2Json())
                }
                // Reached only when the request did not throw: mm is cleared, and the flags go
                // back to their defaults, so the next call shows the header loading unless a
                // caller clears mIsShowLoading first.
                mm.clear()
                mIsShowLoading = true//还原
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (e: Exception) {
                // A cancelled scope (for example, a cleared ViewModel) also lands here; the
                // isActive check then skips all UI work and the page rollback.
                if (viewModelScope.isActive) {
                    // Steps the page back after a failure: mPage 3 becomes 2, while mPage 1 stays
                    // 1 so the page never drops below the first.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true//还原
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 1)
                    // Network failures, timeouts and malformed JSON each get their own message;
                    // any other exception falls through to the generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast((stGetResString(com.st.library.R.string.json_error)))
                        }
                        else -> {
                            stShowToast((stGetResString(com.st.library.R.string.other_error)))
                        }
                    }
                    // printStackTrace runs while the message string is built, writing the trace to
                    // standard error in addition to this log line.
                    StLogUtils.log("error---->" + (e.st2Json()) + e.printStackTrace())
                }
            }
        }
    }

    /**
     * Same request flow under task id 2; results go to mLiveDataMap[2].
     */
    fun contributionList() {
        viewModelScope.launch {
            // mPage and pageSize are read when the lambda runs, so a page change made before the
            // request starts is sent.
            val networkListAll: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    contributionList(
                        stMMKV_C.getString(
                            "Authorization",
                            ""
                        ) as String, mPage.toString(), pageSize
                    )
                )
            }
            try {
                mm.clear()
                mm[2] = networkListAll
                //网络不可用
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 2)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                //是否显示头部加载样式
                if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                RetrofitApi.getInstance()
                val gson =  GsonUtil.getInstance().mGson
                val build = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val api = build.create(Api::class.java)
                val array: MutableList<BaseResultInfo<*>> = networkListAll(api)
                for (baseResultInfo in array) {
                    val code = baseResultInfo.mCode
                    if (code != null) {
                        when (code) {
                            StConfig.getInstance().successCode -> {
                                // Successful list data goes to slot 2, separate from the user info
                                // in slot 1.
                                mLiveDataMap[2]?.value = baseResultInfo.mData
                            }
                            else -> {
                                mErrorCodeEvent(code, baseResultInfo.mMessage, 2)
                            }
                        }
                    }
                    StLogUtils.log("taskId-2--->" + baseResultInfo.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true//还原
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 2)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // For the list this keeps paging consistent: a failed load of page 4 leaves
                    // mPage at 3.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true//还原
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 2)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast((stGetResString(com.st.library.R.string.json_error)))
                        }
                        else -> {
                            stShowToast((stGetResString(com.st.library.R.string.other_error)))
                        }
                    }
                    StLogUtils.log("error---->" + (e.st2Json()) + e.printStackTrace())
                }
            }
        }
    }

    /**
     * Base-class hook that is answered by reloading the contribution list for the current mPage.
     */
    override fun stSpringViewJoinRefresh() {
        contributionList()
    }

    /**
     * 转化成贡献值
     */
    fun transContribution(amount: Int, payPassword: String) {
        // The body is built before launching: the amount as given, and the pay password only as
        // its stString2Md5 hash.
        val map = mutableMapOf<String, Any>()
        map["amount"] = amount
        map["payPassword"] = payPassword.stString2Md5()
        viewModelScope.launch {
            // The body map is captured by the lambda, so the same map is sent whenever the lambda
            // stored in mm is invoked.
            val networkListAll: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    transContribution(
                        stMMKV_C.getString(
                            "Authorization",
                            ""
                        ) as String, map
                    )
                )
            }
            try {
                mm.clear()
                // Task id 3 keeps this conversion's result and dismiss handling apart from the two
                // reads.
                mm[3] = networkListAll
                //网络不可用
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 3)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                //是否显示头部加载样式
                if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                RetrofitApi.getInstance()
                val gson =  GsonUtil.getInstance().mGson
                val build = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val api = build.create(Api::class.java)
                val array: MutableList<BaseResultInfo<*>> = networkListAll(api)
                for (baseResultInfo in array) {
                    val code = baseResultInfo.mCode
                    if (code != null) {
                        when (code) {
                            StConfig.getInstance().successCode -> {
                                // On success the server's data for the conversion is posted to
                                // slot 3 for observers to react to.
                                mLiveDataMap[3]?.value = baseResultInfo.mData
                            }
                            else -> {
                                // A non-success code goes to mErrorCodeEvent with the server
                                // message and id 3, and nothing is posted to slot 3.
                                mErrorCodeEvent(code, baseResultInfo.mMessage, 3)
                            }
                        }
                    }
                    StLogUtils.log("taskId-3--->" + baseResultInfo.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true//还原
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 3)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // The shared failure handling also applies the mPage rollback in this method.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true//还原
                    mIsShowLayoutLoading = false
                    // The second true tells mDialogDismiss that the call ended in an exception,
                    // unlike the false passed on the success path.
                    mDialogDismiss(true, true, 3)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast((stGetResString(com.st.library.R.string.json_error)))
                        }
                        else -> {
                            stShowToast((stGetResString(com.st.library.R.string.other_error)))
                        }
                    }
                    StLogUtils.log("error---->" + (e.st2Json()) + e.printStackTrace())
                }
            }
        }

    }
}
