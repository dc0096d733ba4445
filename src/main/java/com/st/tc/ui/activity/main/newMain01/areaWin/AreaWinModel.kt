/*
 * Fetches winning-record data through two coroutine requests: a detail call under task id 1 and a
 * paged list call under task id 2. Both send the "Authorization" string read from the api's
 * stMMKV_C store. Each request puts a lambda in the shared map mm under its task id, checks the
 * network, may show a loading dialog, builds an Api with Retrofit and runs the lambda. Each
 * response goes to mErrorCodeEvent or to mLiveDataMap under the same id, and mDialogDismiss is
 * always told that id. On an exception the page number steps back and a toast is picked by
 * exception type.
 */
package com.st.tc.ui.activity.main.newMain01.areaWin

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.*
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

/***********************
 *
 * 外省中奖纪录页面接口调用
 ***********************/
class AreaWinModel : StCoroutineModel() {

    /**
     * Sent as a string with mPage to getLuckList, so each page asks for "10" items unless a caller
     * changes it.
     */
    var pageSize: String = "10"

    /**
     * 中奖信息详情
     */
    fun luckDetail() {
        viewModelScope.launch {
            try {
                // mm is shared with getLuckList, so clearing it first leaves only this task's
                // entry before the request runs.
                mm.clear()
                mm[1] = { api ->
                    mutableListOf(
                        api.luckDetail(api.stMMKV_C.getString("Authorization", "") as String)
                    )
                }
                // With no network, the dialog is dismissed with (false, false, 1) and the
                // coroutine returns before any request, so mLiveDataMap[1] is not updated.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The loading dialog appears only when mIsShowLoading is true, and both exit paths
                // below set it back to true for the next call.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Retrofit and Api are built on each call, using StConfig's base URL and
                // OkHttp client and the Gson from GsonUtil for parsing.
                Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java).apply {
                    // The lambda returns a one-element list. If an element's mCode is null, it
                    // sends neither an error event nor data and is only logged.
                    mm[1]?.invoke(this)?.forEach {
                        it.mCode?.let { code ->
                            if (code != StConfig.instance.successCode) {
                                mErrorCodeEvent.invoke(
                                    code,
                                    it.mMessage,
                                    1
                                )
                            } else {
                                // Setting value directly works because viewModelScope runs on the
                                // main dispatcher. If no LiveData is registered under key 1, the
                                // result is dropped.
                                mLiveDataMap[1]?.value = it.mData
                            }
                        }
                        StLogUtils.log("taskId-1--->${it.mData.st2Json()}")
                    }
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // Success dismisses with (true, false, 1), and the catch block uses (true, true,
                // 1), so the second flag tells the view whether the load failed.
                mDialogDismiss.invoke(true, false, 1)
            } catch (e: Exception) {
                // A cancelled scope fails this check, so no UI call or page change happens after
                // the ViewModel is cleared.
                if (viewModelScope.isActive) {
                    // A failed load undoes the page step so the next attempt asks for the same
                    // page: mPage 3 becomes 2, while page 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 1)
                    // Connect and unknown-host errors share one message, and both timeout types
                    // share another. A JsonSyntaxException from Gson parsing gets its own message,
                    // and everything else falls to other_error.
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
     * 中奖信息列表
     */
    fun getLuckList() {
        viewModelScope.launch {
            try {
                mm.clear()
                // mPage is read when the lambda runs, so the page requested is whatever mPage
                // holds at that moment.
                mm[2] = { api ->
                    mutableListOf(
                        api.getLuckList(api.stMMKV_C.getString("Authorization","") as String,mPage.toString(),pageSize)
                    )
                }
                if(!stNetWorkIsConnect()){
                    mDialogDismiss.invoke(false,false,2)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java).apply {
                    mm[2]?.invoke(this)?.forEach {
                        it.mCode?.let { code ->
                            if (code != StConfig.instance.successCode) {
                                mErrorCodeEvent.invoke(code,it.mMessage,2)
                            } else {
                                // List data goes to key 2, separate from the detail result under
                                // key 1, so one screen can observe both.
                                mLiveDataMap[2]?.value = it.mData
                            }
                        }
                        StLogUtils.log("taskId-2--->${it.mData.st2Json()}")
                    }
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 2)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // The same rollback applies to the list, so a failed pull-up does not skip a
                    // page on retry.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 2)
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
     * 上拉加载
     */
    override fun stSpringViewJoinRefresh() {
        // Pull-up loading reuses getLuckList unchanged, including its network check and page
        // rollback on failure.
        getLuckList()
    }

}
