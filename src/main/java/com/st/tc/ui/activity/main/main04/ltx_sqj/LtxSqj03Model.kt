/*
 * Loads one page of a list for the current user and hands the data to the live data entry for task
 * id 1. myThList stores the request in mm, checks the network, shows the loading dialog, runs the
 * request against a freshly built Api and sends each result either to mErrorCodeEvent or to
 * mLiveDataMap. On an exception it steps mPage back and shows a toast chosen by the exception
 * type. stSpringViewJoinRefresh reruns the same load, so mPage and pageSize are read again each
 * time.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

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

class LtxSqj03Model:StCoroutineModel() {
    /**
     * Sent to the server as a string alongside mPage.
     */
    var pageSize="10"

    fun myThList(){
        viewModelScope.launch {
            // task id 1 keys this request in mm and mLiveDataMap
            val taskId = 1
            // The call is kept as a lambda so mm can hold it; it reads the Authorization value and
            // mPage only when invoked.
            val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    myThList(
                        stMMKV_C.getString("Authorization","") as String,
                        mPage.toString(),pageSize)
                )
            }
            try {
                // Clearing first leaves this request as the only entry in mm.
                mm.clear()
                mm[taskId] = request
                // Without a network the dialog is closed and the launch returns before any call,
                // leaving the request in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance is built on every call from StConfig's base URL, client
                // and Gson instance.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    // Results with a null mCode are only logged.
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // If successCode is not an Int, every code goes to mErrorCodeEvent.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If mLiveDataMap has no entry for task 1, the data is not delivered.
                            mLiveDataMap[taskId]?.value = info.mData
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
                    // Steps the page back so a retry asks for the same page again; for example 3
                    // becomes 2, while 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Each exception type maps to its own string resource, with other_error as the
                    // fallback.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(R.string.json_error))
                        else ->
                            stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Reloads through myThList, using whatever mPage holds at that moment.
     */
    override fun stSpringViewJoinRefresh() {
        myThList()
    }

}
