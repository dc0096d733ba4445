/*
 * Loads the user's amount over Retrofit inside viewModelScope, using state shared through
 * StCoroutineModel: the mm request map, mLiveDataMap, the loading flags, mPage and the dialog and
 * error callbacks. The call stores its request under task id 1 and stops early when offline.
 * Otherwise it shows loading if needed, builds an Api, runs the request and sends each result
 * either to mErrorCodeEvent or to the LiveData for that task. It then resets the flags and
 * dismisses the dialog. Exceptions are turned into toasts, and the refresh hook runs the same
 * query again.
 */
package com.st.tc.ui.activity.main.main04.tcLife.account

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

class AccountModel : StCoroutineModel() {

    /**
     * 查询用户小金库
     */
    fun userAmount() {
        viewModelScope.launch {
            // Reads the Authorization header from MMKV storage, which is empty if it was never
            // stored. The single response is wrapped in a list so the loop below handles it like
            // any batch.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val header = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.userAmountSt(header))
            }
            // The id keys mm, mLiveDataMap and the dialog and error callbacks, so the screen has
            // to observe task 1.
            val taskId = 1
            try {
                // On the offline return below, this entry stays in mm because that path skips the
                // clear at the end.
                mm.clear()
                mm[taskId] = request
                if (!this@AccountModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                // A new Retrofit instance is built on each call from the shared base URL, OkHttp
                // client and Gson converter.
                val api = Retrofit.Builder().baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    val code = info.mCode
                    // A null code is only logged. A result counts as success only if successCode
                    // is an Int equal to the code: with 200 configured, code 200 sets the LiveData
                    // and code 401 goes to mErrorCodeEvent.
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no LiveData is registered for task 1, the data is dropped.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // The flags go back to their defaults, so the next call shows the loading dialog
                // again.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Cancellation of the scope also ends up in this catch, and the UI updates are
                // skipped once the scope is no longer active.
                if (viewModelScope.isActive) {
                    // The page counter is rolled back but never below 1; for example, page 3
                    // becomes 2.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            this@AccountModel.stShowToast(this@AccountModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            this@AccountModel.stShowToast(this@AccountModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            this@AccountModel.stShowToast(this@AccountModel.stGetResString(R.string.json_error))
                        else ->
                            this@AccountModel.stShowToast(this@AccountModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * The refresh hook reruns the amount query.
     */
    override fun stSpringViewJoinRefresh() {
        userAmount()
    }

}
