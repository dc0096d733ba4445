/*
 * Runs a store search as a coroutine in the view model scope and turns the response into view
 * model state. The request is stored in mm under key 0 and run against a freshly built Api client.
 * Each result is published to the LiveData registered for task 0 or passed to mErrorCodeEvent. Any
 * exception rolls back the page counter and shows a toast chosen by the exception type. The
 * loading flags are reset after the call ends, whether it succeeds or fails.
 */
package com.st.tc.ui.activity.main.main01.search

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

class SearchModel : StCoroutineModel() {
    /**
     * 搜索门店
     * pageSize     每页记录数
     * keyword      商家名称关键字
     * type         搜索的网点类型
     */
    fun searchShop(pageSize: String = "10", keyword: String, type: String) {
        viewModelScope.launch {
            val model: StCoroutineModel = this@SearchModel
            // Request executed against the Api instance; results are dispatched under task id 0
            val task: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    searchShop(
                        getStMMKV_C().getString("Authorization", "") as String,
                        this@SearchModel.mPage.toString(),
                        pageSize,
                        keyword,
                        type
                    )
                )
            }
            val taskId = 0
            try {
                // mm is cleared first, so only this request is held under key 0.
                model.mm.clear()
                model.mm[0] = task
                // When offline, the method returns before any request is made, with the dialog
                // dismissed through the (false, false, 0) variant and the task still stored in mm.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, 0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit instance is built on every call from the shared base URL and
                // OkHttp client, with Gson conversion.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val result = task(api)
                for (info in result) {
                    // A result whose mCode is null is neither published nor reported as an error;
                    // it is only logged.
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A code only counts as success when the configured successCode is an Int
                        // equal to it. If successCode is not an Int, every coded result goes to
                        // the error path.
                        if (successCode is Int && code == successCode) {
                            // If no LiveData is registered for taskId, the safe call drops the
                            // data silently.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // The flags go back to showing the loading dialog without the layout loader for
                // the next request.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Cancelling the scope throws a CancellationException, which this catch also
                // receives. Once the scope is inactive, the page, flag and toast handling is
                // skipped.
                if (model.viewModelScope.isActive) {
                    // This steps back a page that failed to load, so a failed page 3 leaves mPage
                    // at 2. Page 1 never drops below 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
