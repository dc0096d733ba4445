/*
 * A view model that sends two bank-card requests, binding a card and looking up a bank by card
 * number, through one shared launcher. Each public method wraps its Api call in a lambda and
 * passes it with a task id, 0 for binding and 1 for lookup, to launchRequest. launchRequest checks
 * connectivity, shows the loading dialog, builds a Retrofit Api, then posts each result to
 * mLiveDataMap under that id or to mErrorCodeEvent. The mm map and the loading flags are shared by
 * all calls.
 */
package com.st.tc.ui.activity.main.main04.tcLife.addSaveBank

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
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

class AddSaveModel : StCoroutineModel() {

    fun editBankCard(
        card: String,
        phone: String,
        url: List<String>
    ) {
        // The card fields are nested under the single "data" key.
        val params = mutableMapOf<String, Any>()
        // url needs at least four entries; fewer throws IndexOutOfBoundsException here, in the
        // caller, before any coroutine starts. Entries 0 and 1 are each sent under two keys.
        params["data"] = mutableMapOf(
            "cardNo" to card,
            "linkPhone" to phone,
            "img1" to url[0],
            "img2" to url[1],
            "img" to url[0],
            "imgBack" to url[1],
            "bankImg1" to url[2],
            "bankImg2" to url[3],
        )
        // Task id 0 is where the binding result lands in mLiveDataMap.
        launchRequest(0) {
            mutableListOf(
                it.bindCard(
                    it.stMMKV_C.getString(
                        "Authorization",
                        "",
                    ) as String,
                    params
                )
            )
        }
    }

    fun findBank(cardInt: Long) {
        // Task id 1 is where the lookup result lands; the token comes from stMMKV_C's
        // "Authorization" entry.
        launchRequest(1) {
            mutableListOf(
                it.findBank(
                    it.stMMKV_C.getString(
                        "Authorization",
                        "",
                    ) as String,
                    cardInt
                )
            )
        }
    }

    // Runs the request on the view model scope, posts results to the live data of taskId
    // and reports error codes and failures.
    private fun launchRequest(taskId: Int, request: suspend (Api) -> MutableList<BaseResultInfo<*>>) {
        viewModelScope.launch {
            try {
                // mm is cleared first, so it holds only the latest request, keyed by its task id.
                mm.clear()
                mm[taskId] = request
                // When offline, the dialog is dismissed and the request is never run, but its
                // entry stays in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance and Api are built on every call from StConfig's baseUrl
                // and OkHttp client.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    // A result with a null mCode is neither posted nor reported; it is only
                    // logged.
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // Success needs successCode to be an Int equal to code. For example, with
                        // successCode 200, code 200 posts mData and code 401 goes to
                        // mErrorCodeEvent.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no live data is registered for taskId, the data is dropped.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // The flags are reset so the next request shows the loading dialog rather than the
                // layout loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // A cancelled scope skips all recovery, so no toast or dialog change happens after
                // the view model is cleared.
                if (viewModelScope.isActive) {
                    // The page counter steps back by one after a failure, but never below 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The exception type picks the toast: connection, timeout, JSON parsing or
                    // other.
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
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
