/*
 * Fetches a VIP level list in a view model coroutine, then sends the result either to a live data
 * entry or to an error handler. The request lambda is stored in mm under key 0 before the
 * connectivity check. If a connection is available, an optional loading dialog is shown, an Api is
 * built from StConfig and each returned result's code is checked. Any exception rolls back the
 * page counter and shows a toast chosen by the exception type.
 */
package com.st.tc.ui.fragment.main04.friend.f03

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

class F03Model : StCoroutineModel() {
    fun vipLevelList() {
        viewModelScope.launch {
            // The token is read from stMMKV_C under Authorization and defaults to an empty string.
            // The single result is wrapped in a list so the loop below handles it like any list of
            // results.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { mine ->
                mutableListOf(mine.vipLevelList(mine.stMMKV_C.getString("Authorization", "") as String))
            }
            // Task 0 keys both mm and mLiveDataMap, and is also passed to the dialog and error
            // callbacks.
            val taskId = 0
            try {
                mm.clear()
                mm[0] = request
                // Without a connection the coroutine ends here, and the request is left in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Api is built on each call from StConfig's base URL, its OkHttp client and
                // the shared Gson.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // If successCode is not an Int, every coded result is sent to the error
                        // path. For example, code 200 with successCode 200 publishes data, while
                        // code 401 goes to mErrorCodeEvent. Results with a null code are only
                        // logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Nothing is published if no live data is registered for task 0.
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
                // This check means a cancellation after the scope has ended changes no state and
                // shows no toast.
                if (viewModelScope.isActive) {
                    // The page is lowered only above 1, so page 3 becomes 2 but page 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(R.string.json_error))
                        else ->
                            stShowToast(stGetResString(R.string.other_error))
                    }
                    // The error is logged after the loading flags are reset and the dialog is
                    // dismissed with the error flag set.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
