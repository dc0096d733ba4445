/*
 * Loads bank card info inside a coroutine model. It reads an Authorization token from MMKV, builds
 * a Retrofit Api client and calls bindCard02Info. Successful data is set on the LiveData
 * registered under task id 0, while other codes go to the inherited error-code handler. On an
 * exception it rolls back the page counter, closes the loading dialog in error mode and shows a
 * toast picked by exception type. The request lambda is stored in mm before the connectivity check
 * and cleared only after a successful run.
 */
package com.st.tc.ui.activity.main.main04.tcLife.swipe

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class SwipeModel: StCoroutineModel() {

    fun getBank02Info(){
        viewModelScope.launch {
            // The token falls back to an empty string when none is stored. The single call is
            // wrapped in a list so the result loop below treats it like a multi-request task.
            val request: suspend (Api) -> List<BaseResultInfo<*>> = {
                val mmkv: MMKV = it.stMMKV_C
                val authorization = mmkv.getString("Authorization", "") as String
                mutableListOf(it.bindCard02Info(authorization))
            }
            val taskId = 0
            try {
                mm.clear()
                mm[taskId] = request
                // When offline, no request is made: the dialog is dismissed as unsuccessful,
                // StBaseReceiver.first is reset and the request stays in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A fresh Retrofit instance is built on every call from StConfig's base URL, its
                // OkHttp client and the shared Gson converter.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                results.forEach { info ->
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // Success needs successCode to be an Int equal to mCode. For example, code
                        // 200 against successCode 200 sets mData, while 401 goes to
                        // mErrorCodeEvent. An info with a null mCode is only logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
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
                // An exception raised after the scope is no longer active gets no dialog update
                // and no toast.
                if (viewModelScope.isActive) {
                    // a failed page load does not advance the page counter
                    if (mPage > 1) {
                        // For example, page 3 falls back to 2, while page 1 stays at 1.
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
