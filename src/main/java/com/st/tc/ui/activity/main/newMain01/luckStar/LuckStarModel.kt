/*
 * Serves one screen's three server calls: a detail record (task 1), a paged list (task 2) and a
 * transfer of an amount guarded by a pay password (task 3). Each public method hands a block to
 * the private request helper under its task id. The helper checks the network, shows loading,
 * builds an Api and runs the block. It then sends each result either to the LiveData for that task
 * or to the error-code handler. The page counter mPage is shared with the base model:
 * pull-to-refresh reloads the list, and a failed request steps the counter back.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar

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
import com.st.library.stExtend.stString2Md5
import com.st.library.stExtend.stMMKV_C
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

class LuckStarModel : StCoroutineModel() {
    /**
     * Sent as a string with every list request, so the server returns this many items per page.
     */
    var pageSize = "10"

    fun luckDetail() {
        request(1) {
            it.run {
                // The token is read from stMMKV_C under "Authorization" with an empty default, and
                // is fetched inside the block at request time.
                val token = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(luckDetail(token))
            }
        }
    }

    fun getLuckList() {
        request(2) {
            it.run {
                val token = stMMKV_C.getString("Authorization", "") as String
                // Uses the base model's current page, which the catch branch in request steps back
                // after a failure.
                val page = mPage.toString()
                mutableListOf(getLuckList(token, page, pageSize))
            }
        }
    }

    /**
     * The pull-to-refresh hook reloads the list for whatever page mPage currently holds.
     */
    override fun stSpringViewJoinRefresh() {
        getLuckList()
    }

    fun transLuckStar(amount: Int, payPassword: String) {
        val body: MutableMap<String, Any> = mutableMapOf()
        body["amount"] = amount
        // Only the MD5 hash of the password is put in the body, and the body map is built before
        // the launch and captured by the block.
        body["payPassword"] = payPassword.stString2Md5()
        request(3) {
            it.run {
                val token = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(transLuckStar(token, body))
            }
        }
    }

    /**
     * Runs [block] against a freshly built [Api] under [taskId], publishing each successful
     * result to the task's live data and reporting error codes, loading state and failures.
     */
    private fun request(taskId: Int, block: suspend (Api) -> List<BaseResultInfo<*>>) {
        viewModelScope.launch {
            val model: StCoroutineModel = this@LuckStarModel
            try {
                // Clearing first leaves mm holding just the block of the request now running,
                // keyed by its task id.
                model.mm.clear()
                model.mm.put(taskId, block)
                // With no connection the dialog is dismissed, StBaseReceiver.isFirst is reset, no
                // call is made and nothing is published.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Api is built on every request from the current StConfig base URL, client
                // and Gson.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val list = block(api)
                list.forEach { info ->
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A result counts as a success only when successCode is an Int equal to
                        // mCode. For example, successCode 200 with code 401 raises an error event,
                        // and a result with a null mCode is only logged.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no LiveData is registered for this task id, the data is dropped.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // The flags are reset so the next request shows the loading dialog and not the
                // layout loading.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Failures are handled only while the scope is still active, so errors after the
                // ViewModel is cleared produce no toast or page change.
                if (model.viewModelScope.isActive) {
                    // A failed page 3 load returns mPage to 2 so that a retry asks for the same
                    // page, and page 1 is never lowered.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // The toast text is picked by exception type: connection, timeout, JSON parse,
                    // or any other error.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
