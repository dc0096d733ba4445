/*
 * Loads one page of search results for a keyword and publishes them on channel 1 of the base
 * model's live data. A spring-view refresh calls getOliSearch, which builds a Retrofit service,
 * runs the stored request and sends the data, or the server's code, to the base-class handlers.
 * After success or a handled failure, the loading flags are reset so the next load shows the
 * dialog but not the layout loader.
 */
package com.st.tc.ui.activity.main.main05

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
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

class OliSearchModel : StCoroutineModel() {
    /**
     * Sent as the page size with each request.
     */
    var pageSize = 10
    /**
     * Sent as the search term with each request, so set it before a refresh.
     */
    var keyword = ""

    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        getOliSearch()
    }

    fun getOliSearch() {
        viewModelScope.launch {
            // Reads the Authorization token from the MMKV store, defaulting to empty, and wraps
            // the single response in a list so the loop below can handle it.
            val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val str = getStMMKV_C().getString("Authorization", "") as String
                mutableListOf(getOliSearch(str, mPage, pageSize, keyword))
            }
            try {
                mm.clear()
                // Kept under key 1, the same id used for the dialog, error and live-data calls;
                // only a successful run clears it again.
                mm[1] = request
                // When offline, no request is made: the dialog is dismissed and the receiver's
                // first-run flag is cleared.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit instance is built on each call from the shared config's base URL
                // and client, using the shared Gson.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                        .create(Api::class.java)
                val results = api.request()
                for (info in results) {
                    val code = info.mCode
                    // A response with a null code is only logged, never delivered or reported.
                    if (code != null) {
                        if (code == StConfig.getInstance().successCode) {
                            // If no live data is registered under key 1, the data is dropped.
                            mLiveDataMap[1]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, 1)
                        }
                    }
                    StLogUtils.log("taskId-1--->" + info.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 1)
            } catch (e: Exception) {
                // Once the scope is cancelled, the exception is ignored.
                if (viewModelScope.isActive) {
                    // Step back to the page that was shown before the failed request
                    if (mPage > 1) {
                        // For example, a failed load of page 3 leaves mPage at 2, while page 1
                        // stays at 1.
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 1)
                    // Network, timeout and JSON errors get their own toasts; everything else gets
                    // a generic one.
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
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }
}
