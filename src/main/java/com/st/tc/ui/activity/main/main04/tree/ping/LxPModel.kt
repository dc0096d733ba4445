/*
 * Issues three authenticated calls through the Api interface from a coroutine view model and
 * routes each response to the observer registered under a fixed task id: 1 for getPing, 2 for
 * pingDoIt and 3 for getPingList. Each call runs the same sequence in viewModelScope. It stores
 * its request lambda in mm, stops early when offline, shows the loading dialog, builds a Retrofit
 * client from StConfig, runs the lambda, then sends each result either to mLiveDataMap or to
 * mErrorCodeEvent based on its code. The shared flags mIsShowLoading and mIsShowLayoutLoading and
 * the page counter mPage are read before the call and reset or adjusted afterwards.
 * Pull-to-refresh reloads the list through getPingList.
 */
package com.st.tc.ui.activity.main.main04.tree.ping

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stGetResString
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
 * mm, mLiveDataMap, mPage and the dialog and error callbacks are used here without being declared.
 * All three requests read and write them, so overlapping calls affect each other's state.
 */
class LxPModel : StCoroutineModel() {
    /**
     * Fetches ping data with the stored Authorization token and, on success, sets the LiveData
     * registered under task id 1 to the response's mData.
     */
    fun getPing() {
        var callbackTaskId = 1

        viewModelScope.launch {
            // The request is a lambda taking the Api so it can be stored in mm before the network
            // check and run later against a freshly built client. It wraps the single call in a
            // list, and the result loop below handles any number of entries. The token is read
            // from MMKV, with an empty string when none is stored.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                mutableListOf(api.getPing(api.getStMMKV_C().getString("Authorization", "") as String))
            }
            try {
                // Clearing first means mm holds only this request. On the offline path below it is
                // left in mm, because that branch returns before the later clear.
                mm.clear()
                mm[callbackTaskId] = request

                // When offline, this dismisses with (false, false, id), resets StBaseReceiver's
                // first flag and returns without showing a loader or throwing.
                if (!this@LxPModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, callbackTaskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The dialog appears only when the shared flag asks for it. Every finished call
                // sets the flag back to true, so a false value lasts only until a request
                // completes.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                // A new Retrofit instance and OkHttp client are built on every call from the
                // current StConfig, so a changed base URL applies to the next request.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // Suspends until the response arrives. Network and JSON parsing failures thrown
                // here land in the catch block.
                val list = request(api)

                var baseResultInfo: BaseResultInfo<*>?
                for (i in list.indices) {
                    baseResultInfo = list[i]
                    val code = baseResultInfo.mCode
                    // Results with a null mCode are only logged. For example, with successCode
                    // 200, an mCode of 200 sets the LiveData, and an mCode of 401 calls
                    // mErrorCodeEvent(401, mMessage, 1). If successCode is not an Int, every
                    // non-null code is treated as an error.
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            // If no LiveData is registered for this id, the data is dropped.
                            // viewModelScope runs on the main dispatcher, so assigning value here
                            // happens on the main thread.
                            val data = mLiveDataMap[callbackTaskId]
                            data?.value = baseResultInfo.mData
                        } else {
                            mErrorCodeEvent.invoke(code, baseResultInfo.mMessage, callbackTaskId)
                        }
                    }
                    StLogUtils.log("taskId-$callbackTaskId--->${baseResultInfo.mData.st2Json()}")
                }

                // Empties mm once all responses are handled, whether they succeeded or carried
                // error codes.
                mm.clear()
                //请求成功隐藏loading框
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, callbackTaskId)
            } catch (e: Exception) {
                // A cancelled scope, for example when the view model is cleared, ends here with no
                // toast and no dialog callback.
                if (!viewModelScope.isActive) {
                    return@launch
                }
                // Steps the page counter back so it does not stay ahead after a failure: 3 becomes
                // 2, while 1 stays 1. This also runs for the calls that do not send mPage.
                if (mPage > 1) {
                    mPage--
                }
                //请求失败隐藏loading框
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // Unlike the success path, mm is not cleared here, so the failed request stays
                // stored.
                mDialogDismiss.invoke(true, true, callbackTaskId)
                // Chooses the toast by failure type: connection or host lookup errors, timeouts,
                // malformed JSON, then everything else.
                if (e is ConnectException || e is UnknownHostException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.connect_error))
                } else if (e is TimeoutException || e is SocketTimeoutException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.connect_time_out))
                } else if (e is JsonSyntaxException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.json_error))
                } else {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.other_error))
                }
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Sends amount as the only entry of a map and publishes mData to task id 2. Otherwise it
     * follows the same steps as getPing.
     */
    fun pingDoIt(amount: Int) {
        var callbackTaskId = 2
        // The map is built outside the coroutine and captured by the lambda, so the amount is
        // fixed at the moment pingDoIt is called.
        val map = mutableMapOf(
            "amount" to amount
        )

        viewModelScope.launch {
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                mutableListOf(
                    api.pingDoIt(api.getStMMKV_C().getString("Authorization", "") as String, map)
                )
            }
            try {
                mm.clear()
                mm[callbackTaskId] = request

                // The same early return as in getPing. The dismiss callback receives task id 2, so
                // observers can tell which request ended.
                if (!this@LxPModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, callbackTaskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                val list = request(api)

                var baseResultInfo: BaseResultInfo<*>?
                for (i in list.indices) {
                    baseResultInfo = list[i]
                    val code = baseResultInfo.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            val data = mLiveDataMap[callbackTaskId]
                            data?.value = baseResultInfo.mData
                        } else {
                            mErrorCodeEvent.invoke(code, baseResultInfo.mMessage, callbackTaskId)
                        }
                    }
                    StLogUtils.log("taskId-$callbackTaskId--->${baseResultInfo.mData.st2Json()}")
                }

                mm.clear()
                //请求成功隐藏loading框
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, callbackTaskId)
            } catch (e: Exception) {
                if (!viewModelScope.isActive) {
                    return@launch
                }
                if (mPage > 1) {
                    mPage--
                }
                //请求失败隐藏loading框
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, callbackTaskId)
                if (e is ConnectException || e is UnknownHostException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.connect_error))
                } else if (e is TimeoutException || e is SocketTimeoutException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.connect_time_out))
                } else if (e is JsonSyntaxException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.json_error))
                } else {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.other_error))
                }
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Sent as a string together with mPage.toString(). Only getPingList uses either value.
     */
    var pageSize = "10"

    /**
     * Loads one page of the list for task id 3, using the current mPage and pageSize.
     */
    fun getPingList() {
        var callbackTaskId = 3

        viewModelScope.launch {
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                mutableListOf(
                    api.getPingList(api.getStMMKV_C().getString("Authorization", "") as String, mPage.toString(), pageSize)
                )
            }
            try {
                mm.clear()
                mm[callbackTaskId] = request

                if (!this@LxPModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, callbackTaskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                val list = request(api)

                var baseResultInfo: BaseResultInfo<*>?
                for (i in list.indices) {
                    baseResultInfo = list[i]
                    val code = baseResultInfo.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            val data = mLiveDataMap[callbackTaskId]
                            data?.value = baseResultInfo.mData
                        } else {
                            mErrorCodeEvent.invoke(code, baseResultInfo.mMessage, callbackTaskId)
                        }
                    }
                    StLogUtils.log("taskId-$callbackTaskId--->${baseResultInfo.mData.st2Json()}")
                }

                mm.clear()
                //请求成功隐藏loading框
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, callbackTaskId)
            } catch (e: Exception) {
                if (!viewModelScope.isActive) {
                    return@launch
                }
                // Here mPage was actually sent, so after a failed load of page 4 the counter reads
                // 3.
                if (mPage > 1) {
                    mPage--
                }
                //请求失败隐藏loading框
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, callbackTaskId)
                if (e is ConnectException || e is UnknownHostException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.connect_error))
                } else if (e is TimeoutException || e is SocketTimeoutException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.connect_time_out))
                } else if (e is JsonSyntaxException) {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.json_error))
                } else {
                    this@LxPModel.stShowToast(this@LxPModel.stGetResString(R.string.other_error))
                }
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * The pull-to-refresh hook reloads the list with whatever mPage holds. This method does not
     * reset it.
     */
    override fun stSpringViewJoinRefresh() {
        getPingList()
    }
}
