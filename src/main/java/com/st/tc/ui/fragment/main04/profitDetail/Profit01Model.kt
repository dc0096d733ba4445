/*
 * Loads one page of profit records for a refreshable list through a coroutine in the view model
 * scope. A refresh runs the base handling and then profitList, which stores its request lambda
 * under task id 1 in mm, checks connectivity, shows the loading dialog, builds a Retrofit client
 * from StConfig and runs the request. A success result goes into the LiveData registered under
 * that task id. Error codes and exceptions go to the base model's handlers, which close the
 * dialog, and exceptions also show a toast.
 */
package com.st.tc.ui.fragment.main04.profitDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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

class Profit01Model :StCoroutineModel() {
    /**
     * The base refresh runs before profitList because the request reads the paging state at call
     * time.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        profitList()
    }

    /**
     * Sent as string query values; tk_status is also checked again when the reply arrives.
     */
    var pageSize = "10"
    var refund_tag = "10"
    var tk_status = "10"

    fun profitList(){
        val model = this
        viewModelScope.launch {
            val taskId = 1
            // Captured at launch so a change of tk_status during the call can be seen later, e.g.
            // launched with "10", switched to "20" before the reply, result dropped.
            val status = model.tk_status
            // The token comes from MMKV under "Authorization", empty when absent; all fields are
            // read when the lambda runs, not when it is built.
            val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                mutableListOf(api.profitList(api.getStMMKV_C().getString("Authorization", "") as String,
                    model.mPage.toString(), model.pageSize, model.refund_tag, model.tk_status))
            }
            try {
                // Only this task is held in mm at a time.
                model.mm.clear()
                model.mm[taskId] = task
                // When offline, no request is made: the dialog is closed for this task and
                // StBaseReceiver.isFirst is reset.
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
                // A new Retrofit instance is built on each call, with base URL and client taken
                // from StConfig.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = task(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A code counts as success only when successCode is an Int equal to it; a
                        // null code takes neither path and is only logged.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else if (status == model.tk_status) {
                            // Data goes out only when a MutableLiveData is registered under
                            // taskId and the status asked for is still the one shown; otherwise
                            // the result is dropped.
                            val data = model.mLiveDataMap[taskId]
                            data?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Loading flags are reset so the next request shows the dialog without the layout
                // loader.
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Failures are handled only while the scope is still active.
                if (model.viewModelScope.isActive) {
                    // step the page back so the failed page is requested again
                    if (model.mPage > 1) {
                        // For example, a failed page 3 goes back to 2, and page 1 stays at 1.
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    // The toast text is picked from the exception type, with a general message for
                    // any other type.
                    if (e is ConnectException || e is UnknownHostException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
