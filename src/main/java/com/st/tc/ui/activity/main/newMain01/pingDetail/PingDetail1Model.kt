/*
 * Loads one product's detail over the network in the view model's coroutine scope and routes the
 * outcome into state inherited from StCoroutineModel. getNewDetail stores a request closure in mm
 * under task 1 and checks connectivity. It then shows the loading dialog if requested, builds an
 * Api through Retrofit and runs the request. Matching codes post data to the task's LiveData, and
 * other codes go to mErrorCodeEvent. Exceptions reset the loading flags, dismiss the dialog and
 * show a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.newMain01.pingDetail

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

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PingDetail1Model : StCoroutineModel() {

    fun getNewDetail(productId: Int){
        viewModelScope.launch {
            val taskId = 1
            // request for task 1: loads the detail with the stored authorization token
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.getStMMKV_C().getString("Authorization", "") as String
                mutableListOf(api.pingDetail(token, productId))
            }
            try {
                // mm is cleared first, so it holds only this task's request while the call runs;
                // it is cleared again after success.
                mm.clear()
                mm[taskId] = request
                // When offline, the dialog is dismissed, StBaseReceiver.first is set false and the
                // request is skipped, leaving the closure in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                // A new Retrofit instance is built on every call from the configured base URL,
                // OkHttp client and shared Gson.
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val result = request(api)
                for (info in result) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // A response counts as success only if successCode is an Int equal to its
                        // code: with 200 and 200, mData is posted; a code of 401 goes to
                        // mErrorCodeEvent. A null code is only logged.
                        if (successCode is Int && code == successCode) {
                            // If no LiveData is registered for the task, the data is dropped.
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Error handling runs only while the scope is active, so a cancelled scope skips
                // UI updates.
                if (viewModelScope.isActive) {
                    // The page rolls back but never below 1: 3 becomes 2, and 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
