/*
 * Fetches a paged list of red items and sends a request for one item by id, each in a coroutine on
 * viewModelScope. Both methods take the same path: store the call block in mm under a task id,
 * return early when offline, optionally show a loading dialog, build an Api through Retrofit, run
 * the block, and hand each reply either to mLiveDataMap or to mErrorCodeEvent under that id. Task
 * id 1 marks the list and id 2 the single-item request. The loading flags and mPage are shared by
 * both methods and reset after every finished call.
 */
package com.st.tc.ui.activity.main.newMain01.getRed

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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
import com.st.tc.bean.RedInfo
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
 * The base StCoroutineModel supplies mm, mPage, mLiveDataMap, the loading flags and the dialog and
 * error callbacks used below.
 */
class RedListModel: StCoroutineModel() {
    /**
     * Sent as text next to mPage.toString() on every list request, so changing it affects the next
     * call to getRedList.
     */
    var pageSize = "10"

    fun getRedList() {
        viewModelScope.launch {
            // Wrapping the single reply in a list lets the forEach handling below run unchanged.
            // The Authorization value is read when the block runs, so a value stored after this
            // model was created is still used.
            val block: suspend (Api) -> MutableList<BaseResultInfo<RedInfo>> = { api: Api ->
                mutableListOf<BaseResultInfo<RedInfo>>(
                        api.getRedList(api.getStMMKV_C().getString("Authorization", "") as String, mPage.toString(), pageSize))
            }
            try {
                // The block is stored under key 1 before the connectivity check, so it stays in mm
                // when the method returns early offline.
                mm.clear()
                mm[1] = block
                // Offline returns before any request and never reaches the catch block, so mPage
                // is not stepped back here.
                if (!this@RedListModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A fresh Retrofit instance and Api proxy are built on every call from StConfig's
                // base URL, OkHttp builder and shared Gson.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                // Network failures and Gson parse errors thrown while the block suspends jump
                // straight to the catch block, skipping the success bookkeeping.
                val result = block(api)
                result.forEach { info ->
                    info!!.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A reply counts as success only when the configured successCode is an Int
                        // equal to mCode. For example, with successCode 0, code 0 posts the data
                        // and code 5 calls mErrorCodeEvent(5, message, 1). A null mCode skips both
                        // branches but is still logged.
                        if (successCode is Int && code == successCode) {
                            // The safe call drops the data silently if no live data is registered
                            // under key 1.
                            mLiveDataMap[1]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, 1)
                        }
                    }
                    StLogUtils.log("taskId-1--->${info.mData.st2Json()}")
                }
                mm.clear()
                // Resetting the flags means the next request shows the dialog without the layout
                // loading view, whatever the caller set before.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (e: Exception) {
                // After the view model is cleared the scope is no longer active, so the
                // cancellation that ends this coroutine produces no toast or page change.
                if (viewModelScope.isActive) {
                    // step the page back so the failed page is requested again
                    if (mPage > 1) {
                        // The page never drops below 1: page 3 becomes 2, and page 1 stays 1.
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 1)
                    // Each exception type selects a toast message. JsonSyntaxException comes from
                    // Gson failing to parse the body, and every other type shares the generic
                    // message.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.json_error))
                        else ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.other_error))
                    }
                    // printStackTrace writes the trace separately and returns Unit, so the logged
                    // text ends with that Unit value.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * The base refresh runs first, then the list is requested again with whatever mPage it leaves.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        getRedList()
    }

    fun getRed(id:String) {
        // The map is built before launch and captured by the block, so it holds the id passed to
        // this call.
        val map: MutableMap<String, String> = mutableMapOf(
                "id" to id)
        viewModelScope.launch {
            val block: suspend (Api) -> MutableList<BaseResultInfo<String>> = { api: Api ->
                mutableListOf<BaseResultInfo<String>>(api.getRed(api.getStMMKV_C().getString("Authorization", "") as String, map))
            }
            try {
                mm.clear()
                // Key 2 keeps this request apart from the list's key 1 in mm, mLiveDataMap and the
                // dialog callbacks.
                mm[2] = block
                if (!this@RedListModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 2)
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
                        .build()
                        .create(Api::class.java)
                val result = block(api)
                result.forEach { info ->
                    info!!.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            // The String data goes only to observers of key 2.
                            mLiveDataMap[2]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, 2)
                        }
                    }
                    StLogUtils.log("taskId-2--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 2)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // step the page back so the failed page is requested again
                    if (mPage > 1) {
                        // mPage is shared with the list, so a failed id request also steps the
                        // list page back when it is above 1.
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 2)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.json_error))
                        else ->
                            this@RedListModel.stShowToast(this@RedListModel.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
