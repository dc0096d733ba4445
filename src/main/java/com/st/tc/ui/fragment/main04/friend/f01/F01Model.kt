/*
 * Fetches the user's amount over the network inside the view model's coroutine scope and reports
 * the outcome through the callbacks and live data inherited from StCoroutineModel. userAmount
 * registers a request under task id 1 in mm, checks connectivity, optionally shows a loading
 * dialog, builds an Api client, runs every registered request, and sends each result either to the
 * error-code callback or to mLiveDataMap[1]. Any exception resets the loading flags and picks a
 * toast by exception type.
 */
package com.st.tc.ui.fragment.main04.friend.f01

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stMMKV_C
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

class F01Model : StCoroutineModel() {

    fun userAmount() {
        viewModelScope.launch {
            try {
                // mm is cleared first so only the task registered below runs; key 1 is the same
                // task id passed to the dialog callbacks and used for mLiveDataMap.
                mm.clear()
                // The lambda reads the saved Authorization value (empty string when absent) and
                // wraps the single result in a list, so the loop below handles every task the same
                // way.
                mm[1] = {
                    val authorization = it.stMMKV_C.getString("Authorization", "") as String
                    mutableListOf(it.userAmount(authorization))
                }
                // Without network the dialog is dismissed for task 1 and the method returns before
                // any request, leaving the task in mm until the next call clears it.
                if (!stNetWorkIsConnect()) {
                    //网络未连接
                    mDialogDismiss.invoke(false, false, 1)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    //显示加载中提示框
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit client is built on every call from the StConfig base URL and
                // OkHttp client, using the shared Gson instance for parsing.
                val mRetrofitApi = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                mm.forEach {
                    val entries: List<BaseResultInfo<*>> = it.value(mRetrofitApi)
                    entries.forEach { info ->
                        info.mCode?.let { code ->
                            //请求码
                            val intCode = code.toInt()
                            if (intCode != StConfig.getInstance().successCode) {
                                //请求错误
                                mErrorCodeEvent.invoke(intCode, info.mMessage, 1)
                            } else {
                                //请求正确
                                mLiveDataMap[1]?.value = info.mData
                            }
                        }
                        // Responses with a null code are neither reported nor published, only
                        // logged here.
                        StLogUtils.log("taskId-1--->${info.mData.st2Json()}")
                    }
                }
                mm.clear()
                // Resetting the flags makes the next call show the loading dialog again, with
                // layout loading off.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //关闭提示框
                mDialogDismiss.invoke(true, false, 1)
            } catch (e: Exception) {
                // Once the scope is cancelled, no error UI is shown.
                if (viewModelScope.isActive) {
                    // Rolls the page back after a failed load, for example from 3 to 2; page 1
                    // stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    //关闭提示框
                    mDialogDismiss.invoke(true, true, 1)
                    // Connection and unknown-host errors, timeouts and JSON syntax errors each get
                    // their own message, and every other exception gets a generic one.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            //连接错误
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            //连接超时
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
