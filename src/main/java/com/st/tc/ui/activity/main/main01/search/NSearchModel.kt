/*
 * Runs a paged shop search in a view-model coroutine. It stores a request closure in mm under task
 * 0, checks the network, shows loading, builds a Retrofit Api from StConfig and runs the closure.
 * Each result goes either to the task's live data or to mErrorCodeEvent. On an exception it moves
 * the page back and shows a toast picked by exception type. mPage, mm, mLiveDataMap and the
 * loading flags come from StCoroutineModel.
 */
package com.st.tc.ui.activity.main.main01.search

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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

class NSearchModel : StCoroutineModel() {
    fun searchShop(
        pageSize: String = "10",
        keyword: String,
        type: String,
    ) {
        viewModelScope.launch {
            // Reads the Authorization token from MMKV each time it runs and wraps the single
            // response in a list for the result loop below.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                val mmkv = it.stMMKV_C
                val token: String = mmkv.getString("Authorization", "") as String
                mutableListOf(it.searchShop(token, mPage.toString(), pageSize, keyword, type))
            }
            // single request, registered under task id 0
            val taskId = 0
            try {
                // Clearing first means mm holds only this search's closure.
                mm.clear()
                mm[taskId] = function
                // When offline, the method dismisses without success, clears
                // StBaseReceiver.isFirst and returns before any request, leaving the closure in
                // mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // Builds a new Api on every call from the configured base URL, OkHttp client and
                // shared Gson instance.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = function(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A result counts as a success only when successCode is an Int equal to
                        // mCode. For example, successCode 200 with mCode 401 goes to
                        // mErrorCodeEvent. A null mCode is only logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // The safe call drops mData if no LiveData is registered for task 0.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // Resets the flags so the next search shows the loading dialog but not the layout
                // loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //操作结束的方法
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // The error is handled only while the scope is active, so errors after
                // cancellation show no toast.
                if (viewModelScope.isActive) {
                    // Rolls the page back so a retry asks for the same page. For example, a failed
                    // page 3 sets mPage to 2, while page 1 stays at 1.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(com.st.library.R.string.json_error))
                    } else {
                        stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
