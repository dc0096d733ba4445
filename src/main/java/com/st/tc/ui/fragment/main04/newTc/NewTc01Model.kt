/*
 * Loads a card list by calling xykList with the stored Authorization value and delivers each
 * successful payload to the LiveData registered for task id 1. newCard1 first stores the request
 * lambda in mm, checks connectivity and may show a loading dialog. It then builds a Retrofit Api,
 * runs the lambda and dispatches each result by its code. Afterwards it resets the loading flags
 * and dismisses the dialog. On failure it steps the page counter back, dismisses the dialog with
 * the error flag set, and shows a toast chosen by exception type. Pull-to-refresh runs the same
 * request again.
 */
package com.st.tc.ui.fragment.main04.newTc

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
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

class NewTc01Model : StCoroutineModel() {
    fun newCard1() {
        viewModelScope.launch {
            val taskId = 1//taskId 区分不同的网络连接
            // Request lambda with Api as receiver; it returns a list of results, and here that
            // list holds a single xykList result.
            val networkLink: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val param1 = stMMKV_C.getString("Authorization","") as String

                mutableListOf(xykList(param1))

            }
            try {
                // Clearing first leaves only this task's request stored in mm.
                mm.clear()
                mm[taskId]=networkLink
                //网络判断
                if (!stNetWorkIsConnect()) {
                    // With no network, the dialog is dismissed without success,
                    // StBaseReceiver.first is reset and the coroutine returns before any request
                    // is made.
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                //开始加载布局
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val converterFactory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                // A new Retrofit Api is built on every call from StConfig's base URL and OkHttp
                // builder, using the shared Gson instance.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                val baseResultInfoList =networkLink.invoke(api)

                // A result with a null mCode is neither delivered nor reported as an error, but it
                // is still logged.
                baseResultInfoList.forEach { baseResultInfo: BaseResultInfo<*> ->
                    baseResultInfo.mCode?.let {
                        if (it != StConfig.instance.successCode) {
                            mErrorCodeEvent(it, baseResultInfo.mMessage, taskId)
                        } else {
                            // The data is only posted when a LiveData is registered for task id 1;
                            // otherwise it is dropped.
                            mLiveDataMap[taskId]?.value = baseResultInfo.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${baseResultInfo.mData.st2Json()}")
                }
                mm.clear()
                // Resets the flags so the next request shows the loading dialog but not the layout
                // loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //不论成功失败 都需要关闭加载布局 和 请求加载loading框
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // When the scope is cancelled, for example because the ViewModel was cleared, all
                // error handling and toasts are skipped.
                if (viewModelScope.isActive) {
                    // Steps the page counter back by one, never below 1: mPage 3 becomes 2, and
                    // mPage 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    //不论成功失败 都需要关闭加载布局 和 请求加载loading框
                    mDialogDismiss(true, true, taskId)

                    // Connection and host-lookup failures, timeouts and malformed JSON each get
                    // their own message, and any other exception gets a generic one.
                    when (e) {
                        is ConnectException,
                        is UnknownHostException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        }

                        is TimeoutException,
                        is SocketTimeoutException -> {
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        }

                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        }

                        else -> {
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }

    }


    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        // A pull-to-refresh repeats the full request after the base refresh handling.
        newCard1()
    }


}
