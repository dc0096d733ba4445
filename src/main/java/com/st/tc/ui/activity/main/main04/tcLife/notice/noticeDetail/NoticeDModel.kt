/*
 * Fetches the ad list for a given code on a coroutine. The request is stored as a lambda in mm[0]
 * and run against an Api built from StConfig. Each result's data goes to the LiveData under key 0,
 * or, when its code is not the success code, to mErrorCodeEvent. The loading dialog is shown
 * before the call and dismissed after it, and failures become toasts chosen by exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.notice.noticeDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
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

class NoticeDModel: StCoroutineModel() {
    fun adList(code:String) {
        viewModelScope.launch {
            try {
                mm.clear()
                // The stored request reads the Authorization token from MMKV, defaulting to an
                // empty string, and wraps the single adList result in a list so the loop below can
                // treat it like any other task.
                mm[0] = {
                    val token = stMMKV_C.getString("Authorization","") as String
                    mutableListOf(it.adList(token,code))
                }
                //判断是否有网络
                if (!this@NoticeDModel.stNetWorkIsConnect()){
                    // With no network the request never runs: the dialog is dismissed with both
                    // flags false, and mm[0] stays set until the next call clears it.
                    mDialogDismiss.invoke(false,false,0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading)
                    mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)

                RetrofitApi.instance
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val mApi = retrofit.create(Api::class.java)
                // Each result is routed by its code; when mCode is null neither branch runs and
                // only the log line executes.
                mm[0]!!(mApi).forEach { baseResultInfo ->
                    baseResultInfo.mCode?.let { mCode ->
                        if (mCode != StConfig.instance.successCode) {
                            mErrorCodeEvent.invoke(mCode, baseResultInfo.mMessage, 0)
                        } else {
                            // Success publishes mData to the LiveData registered for task 0; if
                            // nothing is registered there, the value is dropped.
                            mLiveDataMap[0]?.value = baseResultInfo.mData
                        }
                    }
                    StLogUtils.log("taskId-0--->${baseResultInfo.mData.st2Json()}")
                }
                mm.clear()
                // Restoring these flag values means the next request shows the dialog loader again
                // rather than the layout loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true,false,0)
            } catch (e: Exception) {
                // The error is handled only while the scope is still active, so a cleared
                // ViewModel shows no toast. A page counter above 1 is stepped back, for example
                // from 3 to 2, so a retry requests the same page again.
                if (viewModelScope.isActive) {
                    if (mPage > 1)
                        mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true,true,0)
                    // Connection, timeout and JSON parse failures each get their own message; any
                    // other exception shows the generic error text.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            this@NoticeDModel.stShowToast(this@NoticeDModel.stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            this@NoticeDModel.stShowToast(this@NoticeDModel.stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            this@NoticeDModel.stShowToast(this@NoticeDModel.stGetResString(R.string.json_error))
                        }
                        else -> {
                            this@NoticeDModel.stShowToast(this@NoticeDModel.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
