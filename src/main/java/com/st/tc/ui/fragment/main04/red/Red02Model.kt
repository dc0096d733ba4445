/*
 * Runs two authenticated network requests inside coroutines on viewModelScope: a paged list query
 * and a lookup by id. Both follow the same steps. Each stores its request block in mm under a
 * fixed task id and stops early when offline. It may then show a loading dialog, builds a Retrofit
 * Api from StConfig and runs the block. Each result is routed by its code to mLiveDataMap or to
 * mErrorCodeEvent. On failure, mPage is stepped back, the dialog is dismissed and a toast is
 * chosen by exception type.
 */
package com.st.tc.ui.fragment.main04.red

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

class Red02Model : StCoroutineModel() {

    /**
     * Both values are sent unchanged as text arguments to pingLeList1, together with mPage
     * converted to a string.
     */
    var pageSize = "10"
    var type = "1"

    /**
     * 平台查询拼乐活动列表
     */
    fun pingLeList() {
        viewModelScope.launch {
            // The task id is the key for this request's block in mm and for the LiveData in
            // mLiveDataMap; getBox uses 2, so the two methods' results land in separate slots.
            val taskId = 1
            // The block is a suspending extension on Api, so it can be stored in mm and run
            // against whatever Api instance is built. The Authorization value is read from MMKV
            // each time the block runs.
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(pingLeList1(
                    getStMMKV_C().getString("Authorization", "") as String,
                    mPage.toString(),
                    pageSize,
                    type
                ))
            }
            try {
                // Clearing first means mm only ever holds the current task's block, replacing any
                // block left by the other method.
                mm.clear()
                mm[taskId] = block
                // When offline, the request is not sent, but the block stays registered in mm; the
                // dialog is dismissed with both flags false.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // Both the success path and the failure path set mIsShowLoading back to true and
                // mIsShowLayoutLoading to false. Later calls therefore show the dialog but not the
                // layout loading.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit and Api instance is built on every call from the configured base
                // URL and client, using the shared Gson from GsonUtil for conversion.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = api.block()
                // Successful results go to the LiveData registered under the task id, others to the error event
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A match needs successCode to be an Int. Otherwise every result with a
                        // non-null code is sent to mErrorCodeEvent. Results whose code is null are
                        // only logged.
                        if (successCode is Int && code == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // mm is cleared only after the request completes, so after an exception the block
                // stays registered.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // If the scope has been cancelled, the exception is dropped with no state reset,
                // toast or log.
                if (viewModelScope.isActive) {
                    // Steps the page back by one but never below 1: a failed page 3 leaves mPage
                    // at 2, while page 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The toast is chosen by exception class: connect or unknown-host errors, then
                    // timeouts, then JSON parse errors, and a generic message for anything else.
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(R.string.json_error))
                    } else {
                        stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    override fun stSpringViewJoinRefresh() {
        // A refresh re-runs the list query with the current mPage, pageSize and type.
        pingLeList()
    }

    /**
     * 获取盲盒消息
     */
    fun getBox(id: String) {
        // The id is sent as the single "id" entry of the map passed to getBox2.
        val map = mutableMapOf(
            "id" to id
        )
        viewModelScope.launch {
            // The result goes to the LiveData registered under key 2 in mLiveDataMap.
            val taskId = 2
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(getBox2(getStMMKV_C().getString("Authorization", "") as String, map))
            }
            try {
                mm.clear()
                mm[taskId] = block
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = api.block()
                // Successful results go to the LiveData registered under the task id, others to the error event
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // Applies the same page rollback as pingLeList, although the getBox request
                    // does not send mPage.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(R.string.json_error))
                    } else {
                        stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
