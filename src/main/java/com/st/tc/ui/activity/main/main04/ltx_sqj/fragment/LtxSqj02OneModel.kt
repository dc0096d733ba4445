/*
 * Loads one page of a remote list for a screen and publishes the result under task id 1.
 * getYunChangList01 reads the saved "Authorization" token, calls Api.getYunChangList01 with the
 * current page and pageSize, then routes the response either to the live data slot or to the
 * error-code handler. Failures roll the page number back and show a toast matched to the exception
 * type. A pull-to-refresh from the base class re-runs the same load.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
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

class LtxSqj02OneModel:StCoroutineModel() {
    /**
     * Page size is sent as text, matching the string parameters of the API call.
     */
    var pageSize: String = "10"

    /**
     * Uses the inherited mPage as the page number, so the page value is fixed before this runs.
     */
    fun getYunChangList01() {
        viewModelScope.launch {

            // Task 1: loads the current page of the list
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                val token = api.getStMMKV_C().getString("Authorization", "") as String
                mutableListOf(
                    api.getYunChangList01(
                        token,
                        mPage.toString(),
                        pageSize
                    )
                )
            }

            try {
                mm.clear()
                mm[1] = block
                // With no connection the load ends here: the dialog closes in its non-success
                // state and no request is made.
                if (!this@LtxSqj02OneModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A fresh Retrofit client is built on every load from the shared base URL, OkHttp
                // setup and Gson instance.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val infos = block(api)
                for (info in infos) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Any response whose code is not the configured Int success code is
                        // treated as an error, e.g. success 200 and code 401 goes to the error
                        // handler, and a non-Int success setting fails every response.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, 1)
                        } else {
                            mLiveDataMap[1]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-1--->${info.mData.st2Json()}")
                }
                mm.clear()
                // Restores the loading flags to their default so the next load shows the dialog
                // rather than the layout loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (e: Exception) {
                // If the scope is already cancelled, the failure is dropped with no toast and no
                // page change.
                if (viewModelScope.isActive) {
                    // Steps the page back one on failure, never below 1: page 3 becomes 2, page 1
                    // stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading=true
                    mIsShowLayoutLoading=false
                    mDialogDismiss(true, true, 1)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@LtxSqj02OneModel.stShowToast(this@LtxSqj02OneModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@LtxSqj02OneModel.stShowToast(this@LtxSqj02OneModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@LtxSqj02OneModel.stShowToast(this@LtxSqj02OneModel.stGetResString(R.string.json_error))
                        else -> this@LtxSqj02OneModel.stShowToast(this@LtxSqj02OneModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }

        }
    }

    /**
     * Refresh reuses the same load, so it requests whatever page mPage holds at that moment.
     */
    override fun stSpringViewJoinRefresh() {
        getYunChangList01()
    }

}
