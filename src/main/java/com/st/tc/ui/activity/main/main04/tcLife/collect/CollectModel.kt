/*
 * A view model that loads the user's collect list and publishes it through live data slot 0.
 * collectList registers the request as task 0 in mm, checks connectivity, shows loading, builds a
 * Retrofit client for Api from StConfig, runs the task, and routes each result by its code to
 * mLiveDataMap or mErrorCodeEvent. Loading flags are then reset, and caught exceptions become
 * toasts. Pull-to-refresh calls collectList again.
 */
package com.st.tc.ui.activity.main.main04.tcLife.collect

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

class CollectModel : StCoroutineModel() {

    //我的收藏列表
    fun collectList() {
        viewModelScope.launch {
            try {
                // Request task 0: loads the collect list with the stored authorization token
                val task: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(collectList(stMMKV_C.getString("Authorization", "") as String))
                }
                // Clearing first leaves task 0 as the only entry in mm.
                mm.clear()
                mm[0] = task

                // With no network, the dialog is dismissed with (false, false, 0) and the receiver
                // flag is reset, so no request runs and mm still holds task 0.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 0)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.instance
                // A new Retrofit client is built on every call from the configured base URL,
                // OkHttp client and Gson, and the task runs with it as its receiver.
                val apiServer = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val request = task(apiServer)
                // A result carrying successCode pushes mData into mLiveDataMap[0]. Any other
                // non-null code goes to mErrorCodeEvent with its message and id 0. A null code
                // does neither, but the result is still logged.
                request.iterator().forEach {
                    val code = it.mCode
                    if (code != null) {
                        when (code) {
                            StConfig.instance.successCode -> {
                                mLiveDataMap[0]?.value = it.mData
                            }
                            else -> mErrorCodeEvent.invoke(code, it.mMessage, 0)
                        }
                    }

                    StLogUtils.log("taskId-0--->${it.mData.st2Json()}")
                }

                mm.clear()
                // After success, the next load shows the loading dialog but not the layout
                // loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 0)

            } catch (e: Exception) {
                // mPage is stepped back by one only when above 1, so 3 becomes 2 while 1 stays 1.
                if (viewModelScope.isActive) {
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 0)
                    // Connection and unknown-host errors, timeouts, JSON syntax errors and all
                    // other exceptions each map to their own toast string.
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

    override fun stSpringViewJoinRefresh() {
        // The parent refresh handling runs before the list is reloaded.
        super.stSpringViewJoinRefresh()
        collectList()
    }
}
