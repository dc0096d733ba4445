/*
 * Fetches the task list for a parent id and page size and pushes the result into the live data
 * stored under key 1 of the inherited model state. lookTask wraps pid and size in a data map,
 * stores a suspend request block in mm, checks the network and shows loading, then builds an Api
 * and runs the block. A matching success code feeds mLiveDataMap, any other code goes to
 * mErrorCodeEvent, and exceptions roll back mPage and show a toast. Pull-to-refresh runs lookTask
 * again, so set pid and size before it.
 */
package com.st.tc.ui.fragment.main04.friend.f02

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

/**
 * 任务Model
 */
class F02Model : StCoroutineModel() {

    var pid: Int = 0        //父级主键
    /**
     * Sent as the size parameter and stays 0 until a caller sets it.
     */
    var size: Int = 0

    fun lookTask() {

        //参数
        val params = mutableMapOf<String, Any?>()
        // pid and size are read only when lookTask runs, so later changes need another call.
        params["pid"] = pid
        params["size"] = size

        val requestMap = mutableMapOf<String, Any>()
        // The body nests the parameters under one key: pid 3 and size 10 give data to {pid 3, size
        // 10}.
        requestMap["data"] = params

        viewModelScope.launch {
            val model: StCoroutineModel = this@F02Model
            // request block: reads the stored token and asks the api for the task list
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val authorization = getStMMKV_C().getString("Authorization", "") as String
                mutableListOf(this.lookTask(authorization, requestMap) as BaseResultInfo<*>)
            }
            // Key 1 ties together the block in mm, the live data slot and the dismiss and error
            // callbacks.
            val taskId = 1
            try {
                // Clearing first leaves only this request's block in mm.
                model.mm.clear()
                model.mm[taskId] = block
                // When offline the request returns before the loading dialog is shown.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow.invoke(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit client is built on every call from the configured base url,
                // OkHttp client and shared Gson.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = block.invoke(api)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Only an Int success code can match, and a null code skips both branches
                        // but is still logged.
                        if (successCode is Int && code == successCode) {
                            val data = model.mLiveDataMap[taskId]
                            // If no live data is stored under key 1, the result is dropped.
                            data?.value = info.mData
                        } else {
                            model.mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // These flags let the next request show the dialog without the layout loading
                // view.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // A cancelled scope skips the rollback and the toast.
                if (model.viewModelScope.isActive) {
                    // Steps the page back so it can be fetched again: page 3 becomes 2, while page
                    // 1 stays.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss.invoke(true, true, taskId)
                    // The toast text depends on the exception type, and any type not listed gets
                    // the generic message.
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

    /**
     * Refresh fetches again with the current pid and size.
     */
    override fun stSpringViewJoinRefresh() {
        lookTask()
    }
}
