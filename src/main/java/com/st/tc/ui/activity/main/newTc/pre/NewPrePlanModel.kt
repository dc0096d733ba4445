/*
 * Submits a plan for a channel and credit pair and reports the outcome through the shared state of
 * StCoroutineModel. submitPlan stores a request lambda in mm under task id 0 and checks
 * connectivity. It then builds a Retrofit Api and runs the lambda. Each result goes to
 * mLiveDataMap or mErrorCodeEvent by its code, and any exception resets the loading flags and
 * shows a toast chosen by its type.
 */
package com.st.tc.ui.activity.main.newTc.pre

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

class NewPrePlanModel : StCoroutineModel() {
    /**
     * Returns nothing; a successful payload is published through mLiveDataMap under task id 0.
     */
    fun submitPlan(channelId:Int,creditId:Int) {
        val map = mutableMapOf<String, Any>()
        val data = mutableMapOf<String, Any>(
            "channelId" to channelId,
            "creditId" to creditId
        )
        map["data"] = data
        viewModelScope.launch {
            // Reads the token stored under "Authorization" and wraps the single taskPutSt result
            // in a list, so the loop below handles it like a multi-request task.
            val mListObservable: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    api->
                val token = api.getStMMKV_C().getString("Authorization","") as String
                mutableListOf(api.taskPutSt(token,data))
            }
            // This fixed id keys mm, mLiveDataMap and every dialog callback for this request.
            val taskId = 0
            try {
                // Clearing first leaves this lambda as the only entry in mm while the request
                // runs.
                mm.clear()
                mm[taskId] = mListObservable
                // When offline, the dialog is dismissed as unsuccessful and the request is never
                // sent.
                if (!this@NewPrePlanModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Api is built on every call from StConfig's base URL and OkHttp client, and
                // it parses responses with the shared Gson instance.
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val result = mListObservable(api)
                for (info in result) {
                    val code = info.mCode
                    // Results without a code are only logged. For example, with successCode 200,
                    // code 200 posts mData, while code 401 passes the code and message to
                    // mErrorCodeEvent.
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // On completion, the registration is cleared and the flags return to their
                // defaults: loading dialog on, layout loading off.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (error: Exception) {
                // Skipped once the scope is cancelled, so a cleared ViewModel shows no toast.
                if (viewModelScope.isActive) {
                    // Rolls the page back without going below 1: mPage 3 becomes 2, while mPage 1
                    // stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (error) {
                        is ConnectException, is UnknownHostException ->
                            this@NewPrePlanModel.stShowToast(this@NewPrePlanModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            this@NewPrePlanModel.stShowToast(this@NewPrePlanModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            this@NewPrePlanModel.stShowToast(this@NewPrePlanModel.stGetResString(R.string.json_error))
                        else ->
                            this@NewPrePlanModel.stShowToast(this@NewPrePlanModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${error.st2Json()}${error.printStackTrace()}")
                }
            }
        }
    }
}
