/*
 * Loads the prize-winner list through a coroutine in the view-model scope and sends the outcome to
 * the shared state of StCoroutineModel. The request is kept as a lambda in mm under task id 1,
 * then run on a Retrofit service built from StConfig. Codes equal to the configured success code
 * publish mData to the matching LiveData, while other codes go to the error-code callback.
 * Failures roll back the page counter, reset the loading flags and show a toast for the exception
 * type. A pull or load gesture on SpringView calls the same request again.
 */
package com.st.tc.ui.activity.main.newMain01.winList

import androidx.lifecycle.MutableLiveData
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

class WinListModel : StCoroutineModel() {

    /**
     * 中奖名单
     */
    fun winList() {
        with(viewModelScope) {
            launch {
                val taskId = 1
                // Sends the token stored under "Authorization" (empty if none is stored) and wraps
                // the single response in a list, so the handling below can loop over it.
                val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                    mutableListOf(
                        api.winList(api.stMMKV_C.getString("Authorization", "") as String)
                    )
                }
                try {
                    // Clearing mm first leaves only this task's lambda stored under taskId.
                    mm.clear()
                    mm[taskId] = function
                    // With no network, the dialog is dismissed and the coroutine returns before
                    // any request; mm still holds the lambda.
                    if (!stNetWorkIsConnect()) {
                        mDialogDismiss.invoke(false, false, taskId)
                        StBaseReceiver.setFirst(false)
                        return@launch
                    }
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    RetrofitApi.getInstance()
                    // A fresh service is built on every call from the current StConfig base URL,
                    // client and Gson instance.
                    val service = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    val map = function.invoke(service)
                    map.forEach {
                        // A response with a null mCode is neither published nor reported as an
                        // error, but it is still logged.
                        it.mCode?.let { code ->
                            val successCode = StConfig.getInstance().successCode
                            // Success needs the configured code to be an Int; if successCode is
                            // set to another type, every code goes to mErrorCodeEvent.
                            if (successCode is Int && code.toInt() == successCode) {
                                (mLiveDataMap[taskId] as MutableLiveData<Any>?)?.value = it.mData
                            } else {
                                mErrorCodeEvent.invoke(code.toInt(), it.mMessage, taskId)
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                    }
                    // On success the flags return to their defaults, and the dismiss callback gets
                    // false as its second argument.
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, false, taskId)
                } catch (e: Exception) {
                    Unit?.let {
                        // Runs only while the scope is still active, so cancellation after the
                        // view model is cleared shows no toast and leaves mPage unchanged.
                        if (viewModelScope.isActive) {
                            // Undoes one page step after a failure, so mPage 3 becomes 2, while
                            // page 1 stays 1.
                            mPage.takeIf {
                                it > 1
                            }?.let {
                                mPage -= 1
                            }
                            mIsShowLoading = true
                            mIsShowLayoutLoading = false
                            // The second argument is true here and false on success, which
                            // separates a failure from a completed load.
                            mDialogDismiss.invoke(true, true, taskId)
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
    }

    /**
     * SpringView 下拉刷新，上拉加载更多
     */
    override fun stSpringViewJoinRefresh() {
        // The parent handler runs first, then the list is fetched again.
        super.stSpringViewJoinRefresh()
        winList()
    }
}
