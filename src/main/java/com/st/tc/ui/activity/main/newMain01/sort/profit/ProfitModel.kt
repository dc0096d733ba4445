/*
 * Loads two server lists for the profit screen, each as a numbered task, and publishes each result
 * to the LiveData that the base model holds for that task id. top10 and top110 run the same steps
 * inside a viewModelScope coroutine: register the request lambda, check the network, show loading,
 * build a Retrofit Api, run the lambda and route each response by its code. A failure steps back
 * the page count, dismisses the dialog in error mode and shows a toast for the kind of exception.
 * isRefreshP must be set to 1 or 2 before a pull-to-refresh, or stSpringViewJoinRefresh reloads
 * neither list.
 */
package com.st.tc.ui.activity.main.newMain01.sort.profit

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

class ProfitModel : StCoroutineModel() {

    /**
     * Picks the list that a refresh reloads: 1 runs top10 and 2 runs top110. The default -1, or
     * any other value, runs neither, and only the base refresh happens.
     */
    var isRefreshP = -1

    // Loads the contribution list as task 1 and publishes the result to its LiveData
    fun top10() {
        // If the scope is cancelled, the CancellationException is caught below, but isActive is
        // then false, so no toast or dialog change follows.
        viewModelScope.launch {
            val model: StCoroutineModel = this@ProfitModel
            val taskId = 1
            // The token is read from stMMKV_C when the lambda runs, not at launch, with an empty
            // default. Wrapping the single response in a list lets the loop below treat one or
            // more responses the same way.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api: Api ->
                mutableListOf(
                    api.contributionList1(api.stMMKV_C.getString("Authorization", "") as String)
                )
            }
            try {
                // After this step and the next, mm holds only this task's lambda, under key 1.
                model.mm.clear()
                model.mm[taskId] = function
                // When offline, the dialog is dismissed without success, StBaseReceiver.isFirst is
                // cleared, and no request is made, so the LiveData keeps its old value.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // Both exit paths set mIsShowLoading back to true and mIsShowLayoutLoading to
                // false, so later calls show the dialog but not the layout loading.
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Api is built on each call from the StConfig base URL and OkHttp client,
                // with Gson taken from GsonUtil.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (info in function(api)) {
                    // A response whose mCode is null is neither published nor reported, but it is
                    // still logged.
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A response counts as success only if the configured successCode is an
                        // Int equal to the response code. For example, with successCode 200, code
                        // 200 sets the LiveData, while code 401 goes to mErrorCodeEvent with the
                        // server message. A non-Int successCode sends every response down the
                        // error path.
                        if (successCode is Int && code == successCode) {
                            // viewModelScope runs on the main dispatcher, so value can be set
                            // directly. If no LiveData is registered for this id, the data is
                            // dropped.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                // The dialog is dismissed as a success even when a response was routed to
                // mErrorCodeEvent.
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (model.viewModelScope.isActive) {
                    // The page is stepped back one but never below 1: a page of 3 becomes 2, and 1
                    // stays 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // The toast depends on the exception: no connection or unknown host, a
                    // timeout, a JSON parse error, or anything else.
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

    // Loads the tx list as task 2 and publishes the result to its LiveData
    fun top110() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@ProfitModel
            val taskId = 2
            // Same steps as top10, but under task id 2 and calling txList, so the result goes to
            // the LiveData for id 2.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api: Api ->
                mutableListOf(
                    api.txList(api.stMMKV_C.getString("Authorization", "") as String)
                )
            }
            try {
                model.mm.clear()
                // After this step, mm holds only this lambda, under key 2, so whichever task ran
                // last is the only one stored.
                model.mm[taskId] = function
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                for (info in function(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // The same success rule as top10: the code must equal an Int successCode.
                        if (successCode is Int && code == successCode) {
                            model.mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (model.viewModelScope.isActive) {
                    // As in top10, the page is stepped back one on failure but never below 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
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

    override fun stSpringViewJoinRefresh() {

        // The matching load is only launched here, not awaited, so the base refresh below runs
        // before the request finishes.
        when(isRefreshP){
            1->{
                top10()
            }
            2->{
                top110()
            }
        }
        super.stSpringViewJoinRefresh()
    }
}
