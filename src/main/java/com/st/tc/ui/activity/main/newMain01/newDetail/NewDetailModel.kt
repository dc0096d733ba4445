/*
 * Fetches one product's detail over the network and publishes it under request id 1. A coroutine
 * in viewModelScope checks connectivity, can show a loading dialog, and builds a Retrofit service
 * from StConfig's base URL and client with the shared Gson. It then sends each result either to
 * the LiveData for id 1 or to the error-code handler. The loading flags and page counter are reset
 * on both the success and failure paths.
 */
package com.st.tc.ui.activity.main.newMain01.newDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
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

class NewDetailModel : StCoroutineModel() {

    fun getNewDetail(productId: Int) {
        viewModelScope.launch {
            try {
                // The single getNewDetail call is wrapped in a list so the loop below can handle
                // it. The token is read from stMMKV_C under "Authorization" when the task runs.
                val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                    mutableListOf(api.getNewDetail(api.stMMKV_C.getString("Authorization", "") as String, productId))
                }
                mm.clear()
                mm[1] = task
                // With no network, the dialog for id 1 is dismissed and the coroutine returns
                // before any request is built.
                if(!stNetWorkIsConnect()){
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading){mDialogShow(mIsShowLoading, mIsShowLayoutLoading)}
                RetrofitApi.getInstance()
                // Build a fresh Api service from the configured base url and client
                val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                val api = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // A result with a null code is only logged. A non-success code goes to
                // mErrorCodeEvent with its message. A success code posts mData through a safe
                // call, so it is dropped if mLiveDataMap has no entry for key 1.
                for (result in task(api)) {
                    val code = result.mCode
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(code, result.mMessage, 1)
                        } else {
                            mLiveDataMap[1]?.value = result.mData
                        }
                    }
                    StLogUtils.log("taskId-1--->${result.mData.st2Json()}")
                }
                mm.clear()
                // These reset values apply to the next call: a loading dialog will show again, and
                // the layout-style loading will not.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (e: Exception) {
                // Error handling runs only while the scope is still active, so a cleared model
                // shows no toast and does not change its state.
                if (viewModelScope.isActive) {
                    // This rolls back a page increment that failed, but never below 1. For
                    // example, page 3 becomes 2, while page 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 1)
                    // The toast is chosen by exception type. Any type not listed here falls
                    // through to the generic error text.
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

}
