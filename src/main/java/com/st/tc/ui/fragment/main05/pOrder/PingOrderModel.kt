/*
 * Loads one page of ping orders for a paged list. A refresh calls pingList, which registers the
 * request under task id 1 and returns early when offline. Otherwise it builds a Retrofit Api, runs
 * the request and publishes successful data to mLiveDataMap[1] or reports the error code. Any
 * thrown exception rolls back mPage, dismisses the dialog with an error flag and shows a toast
 * chosen by exception type. Both paths reset the loading flags shared with the base class.
 */
package com.st.tc.ui.fragment.main05.pOrder

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stGetResString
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

class PingOrderModel : StCoroutineModel() {
    /**
     * Sent as the status filter on every request; callers change it before refreshing.
     */
    var pingStatus: String = "-1"
    var pageSize: String = "10"

    /**
     * Re-runs the whole request; which page is fetched depends on mPage at call time.
     */
    override fun stSpringViewJoinRefresh() {
        pingList()
    }

    fun pingList() {
        viewModelScope.launch {
            // Request task registered under task id 1
            val function: suspend Api.() -> List<BaseResultInfo<*>> = {
                val orderList = pingList(
                    getStMMKV_C().getString("Authorization", "") as String,
                    this@PingOrderModel.mPage.toString(),
                    this@PingOrderModel.pageSize,
                    this@PingOrderModel.pingStatus
                )
                mutableListOf(orderList)
            }
            try {
                mm.clear()
                mm[1] = function
                // With no network, no request is made and the dialog is dismissed as unsuccessful.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val g = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit client is built on every call from the current StConfig base URL
                // and OkHttp builder.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().getBaseUrl())
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(g) //传入 Gson 数据解析器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                api.function().forEach {
                    // A result with a null mCode is neither published nor reported as an error; it
                    // is only logged.
                    it.mCode?.let { code ->
                        if (code == StConfig.getInstance().successCode) {
                            mLiveDataMap[1]?.value = it.mData
                        } else {
                            mErrorCodeEvent(code, it.mMessage, 1)
                        }
                    }
                    StLogUtils.log("taskId-${1}--->${it.mData.st2Json()}")
                }
                mm.clear()
                // Restores the defaults so the next request shows the dialog again and not the
                // layout loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (ioException: Exception) {
                // Once the scope is cancelled, the UI is left untouched.
                if (!viewModelScope.isActive) {
                    return@launch
                }
                // If loading page 3 fails, mPage goes back to 2, so the next load-more asks for
                // page 3 again. Page 1 is never decremented.
                if (mPage > 1) {
                    mPage -= 1
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, 1)
                // This catches every Exception, not just I/O errors. Anything not matched below
                // gets the generic message.
                when (ioException) {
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
                val st2Json = ioException.st2Json()
                ioException.printStackTrace()
                StLogUtils.log("error---->" + st2Json + Unit)
            }
        }
    }
}
