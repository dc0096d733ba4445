/*
 * Loads three pieces of account data for one screen. Each public method launches a coroutine in
 * viewModelScope with a fixed task id: adList1 uses 2, getBank02Info 1 and userAmount 3. Each
 * stores its request lambda in the inherited map mm and stops early when the device is offline.
 * Otherwise it builds an Api client, runs the lambda, and sends each result either to
 * mErrorCodeEvent or to the LiveData registered under its task id. All three share mm, mPage and
 * the inherited loading flags, so one call clears whatever another call left in mm.
 */
package com.st.tc.ui.activity.main.main04.tcLife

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

/**
 * The three methods differ only in the Api call and the task id; the rest of each body is
 * identical, so a change to the flow has to be repeated in all three.
 */
class TcModel: StCoroutineModel() {
    fun adList1(){
        viewModelScope.launch {
            // The lambda takes the Api as a parameter, so the request can be stored in mm before
            // any client exists and be run later; the Authorization value is read from stMMKV_C
            // with an empty-string default.
            val mRequestList: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.adListSt(it.stMMKV_C.getString("Authorization", "") as String),
                )
            }
            val mTaskId = 2
            try {
                // After this, mm holds only this request. The entry stays there when the device is
                // offline or the call throws, and it is removed only after the results loop
                // finishes.
                mm.clear()
                mm[mTaskId] = mRequestList
                // When offline, the dialog is dismissed with both flags false and nothing is sent,
                // but the lambda stays in mm.
                if (!this@TcModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, mTaskId)
                    // retried once the network receiver reports a connection again
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // Every finished or failed run resets mIsShowLoading to true, so setting it to
                // false hides the dialog for the next run only.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new client is built on every call from StConfig's base URL, its OkHttp builder
                // and the shared Gson instance.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // The suspend Api call runs here; a network or parsing failure thrown by it skips
                // the rest of the try and goes to the catch.
                for (info in mRequestList(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A result counts as success only when successCode is an Int equal to
                        // mCode; if successCode holds any other type, every code is treated as an
                        // error. With successCode 200, mCode 200 publishes mData, while mCode 401
                        // calls mErrorCodeEvent(401, mMessage, 2). A null mCode reaches neither
                        // branch but is still logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, mTaskId)
                        } else {
                            // The data is delivered only if mLiveDataMap already holds an entry
                            // for task id 2; otherwise it is dropped. Setting value directly needs
                            // the main thread, which viewModelScope's default dispatcher provides.
                            mLiveDataMap[mTaskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$mTaskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // Restores the default loading state for the next request: dialog shown, layout
                // loading off.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, mTaskId)
            } catch (e: Exception) {
                // When the ViewModel is cleared, its scope is cancelled and the cancellation
                // exception lands here too; this check skips all UI work in that case.
                if (viewModelScope.isActive) {
                    // If mPage is 3, a failure leaves it at 2; at 1 it stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second argument is true here, while the success path passes false.
                    mDialogDismiss(true, true, mTaskId)
                    // Connection and DNS failures, timeouts and malformed JSON each get their own
                    // toast text; any other exception gets the generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.json_error))
                        else -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Calls bindCard02InfoSt under task id 1 and otherwise follows the same steps as adList1.
     */
    fun getBank02Info(){
        viewModelScope.launch {
            val mRequestList: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.bindCard02InfoSt(it.stMMKV_C.getString("Authorization", "") as String),
                )
            }
            val mTaskId = 1
            try {
                // This clear also drops a request that adList1 or userAmount left in mm after
                // going offline or failing.
                mm.clear()
                mm[mTaskId] = mRequestList
                if (!this@TcModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, mTaskId)
                    // retried once the network receiver reports a connection again
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (info in mRequestList(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // With successCode 200, mCode 500 calls mErrorCodeEvent(500, mMessage, 1).
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, mTaskId)
                        } else {
                            // The data reaches an observer only if a LiveData is registered under
                            // task id 1.
                            mLiveDataMap[mTaskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$mTaskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, mTaskId)
            } catch (e: Exception) {
                // When the scope is cancelled, the page counter, flags and toast are left
                // untouched.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, mTaskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.json_error))
                        else -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Calls sxUserInfoSt01 under task id 3 and otherwise follows the same steps as adList1.
     */
    fun userAmount(){
        viewModelScope.launch {
            val mRequestList: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.sxUserInfoSt01(it.stMMKV_C.getString("Authorization", "") as String),
                )
            }
            val mTaskId = 3
            try {
                mm.clear()
                mm[mTaskId] = mRequestList
                // On this path the dialog is not shown at all, and the request waits in mm.
                if (!this@TcModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, mTaskId)
                    // retried once the network receiver reports a connection again
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (info in mRequestList(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // Every code other than the configured Int successCode goes to
                        // mErrorCodeEvent with task id 3.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, mTaskId)
                        } else {
                            // The data is set only if mLiveDataMap holds an entry for task id 3.
                            mLiveDataMap[mTaskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$mTaskId--->${info.mData.st2Json()}")
                }
                // Only a run that got through every result reaches this clear; a thrown exception
                // leaves the lambda in mm.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, mTaskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        // Failed runs share mPage with the other two methods, so a failure here
                        // also lowers the page counter they read.
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, mTaskId)
                    // The toast text depends on the exception type in the same way as in adList1.
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.json_error))
                        else -> this@TcModel.stShowToast(this@TcModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
