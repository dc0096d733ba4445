/*
 * Sends the plan-detail screen's requests: detail, stop plan, channel modes for a redo, and the
 * redo itself. Each public method supplies only its Api call, with the token and a body of the
 * form {data={...}}. The private request helper runs that call in viewModelScope under its own
 * task id. It registers the call, checks the network, shows the loading dialog and builds the Api.
 * It then routes the single result to LiveData or mErrorCodeEvent and resets the loading state.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcPlanDetail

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

/**
 * 计划详情: 1 详情, 2 终止计划, 3 补单可选的通道模式, 4 补单。
 */
class PlanDetailModel : StCoroutineModel() {

    /**
     * For example, planDetail(7) sends the body {data={id=7}} as task 1.
     */
    fun planDetail(id: Int) = request(1) { planDetail(stMMKV_C.getString("Authorization", "") as String, mutableMapOf("data" to mutableMapOf("id" to id))) }

    fun stopPlan(id: Int) = request(2) { stopPlan(stMMKV_C.getString("Authorization", "") as String, mutableMapOf("data" to mutableMapOf("id" to id))) }

    fun redoChannel(id: Int) = request(3) { redoChannel(stMMKV_C.getString("Authorization", "") as String, mutableMapOf("data" to mutableMapOf("id" to id))) }

    /**
     * redo adds the chosen channel and mode to the same data map, for example {data={id=7,
     * channelId=3, modeId=1}}.
     */
    fun redo(id: Int, channelId: Int, modeId: Int) = request(4) {
        redo(stMMKV_C.getString("Authorization", "") as String,
            mutableMapOf("data" to mutableMapOf("id" to id, "channelId" to channelId, "modeId" to modeId)))
    }

    /**
     * block returns one BaseResultInfo. It is wrapped into a list-returning lambda for
     * registration, while the live call below uses block directly.
     */
    private fun request(taskId: Int, block: suspend Api.() -> BaseResultInfo<*>) {
        viewModelScope.launch {
            try {
                mm.clear()
                mm[taskId] = { mutableListOf(it.block()) }
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // Exactly one result is handled. A null mCode skips both the LiveData and the
                // error event, and the result is only logged.
                val info = retrofit.block()
                info.mCode?.let { code ->
                    if (code != StConfig.getInstance().successCode) {
                        mErrorCodeEvent(code, info.mMessage, taskId)
                    } else {
                        mLiveDataMap[taskId]?.value = info.mData
                    }
                }
                StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Unlike the paged screens, a failure here leaves mPage unchanged. The state reset
                // and toast still run only while viewModelScope is active.
                if (viewModelScope.isActive) {
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Toast text depends on the exception: connect failures and unknown hosts give
                    // connect_error, both timeout types give connect_time_out, Gson syntax errors
                    // give json_error, and anything else gives other_error.
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
