/*
 * Sends a stop-plan request for one plan id and feeds the results into NewPlanDetailModel's shared
 * state under task id 2. The request closure is first registered in mm. Then connectivity is
 * checked, a loading dialog is optionally shown, a Retrofit Api is built from StConfig and the
 * closure runs. Each result carrying the configured success code is posted to that task's
 * LiveData, and other codes go to mErrorCodeEvent. Any exception resets the loading flags,
 * dismisses the dialog and shows a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

suspend fun NewPlanDetailModel.stopPlanRequest(
    planId: String
) {
    val taskId = 2
    // Wrapping the call in a closure lets it be stored in mm before it runs; it delegates to
    // stopPlanApiCall with the given planId.
    val request: suspend (Api) -> List<BaseResultInfo<*>> = { stopPlanApiCall(it, planId) }
    try {
        // Clearing first leaves mm holding only this task's entry, keyed by 2.
        mm.clear()
        mm[taskId] = request
        // When offline, the dialog is dismissed and the method returns before any network work,
        // leaving the request in mm.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss(false, false, taskId)
            StBaseReceiver.setFirst(false)
            return
        }
        //这个请求是否需要显示dialog
        if (mIsShowLoading) {
            mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
        }
        RetrofitApi.getInstance()
        val gson = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
        val rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create()
        val retrofit = Retrofit.Builder()
            .baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(gson)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .build()
        val result = retrofit.create(Api::class.java)
        val response = request(result)
        for (datum in response) {
            var code = datum.mCode
            var msg = datum.mMessage
            var okData = datum.mData
            if (code != null) {
                val config = StConfig.getInstance().successCode
                // Only an Int success code can match: with successCode 200, mCode 200 posts mData
                // to the LiveData, while mCode 500 raises an error event. A null code is only
                // logged.
                if (config is Int && code == config) {
                    mLiveDataMap[taskId]?.value = okData
                } else {
                    mErrorCodeEvent(code, msg, taskId)
                }
            }
            StLogUtils.log("taskId-$taskId--->${okData.st2Json()}")
        }
        // After success, mm is emptied and the flags return to dialog on and layout loading off.
        mm.clear()
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss(true, false, taskId)
    } catch (e: Exception) {
        // If viewModelScope is no longer active, the exception is dropped without any UI work.
        if (viewModelScope.isActive) {
            // A failed page load steps mPage back, but never below 1.
            if (mPage > 1)mPage--
            //是否关闭正在加载弹框
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, true, taskId)
            // Each listed exception type maps to one message, and every other exception gets the
            // generic one.
            when (e) {
                is ConnectException,is UnknownHostException->{
                    stShowToast(stGetResString(R.string.connect_error))
                }
                is TimeoutException,is SocketTimeoutException->{
                    stShowToast(stGetResString(R.string.connect_time_out))
                }
                is JsonSyntaxException->stShowToast(stGetResString(R.string.json_error))
                else->stShowToast(stGetResString(R.string.other_error))
            }
            // printStackTrace runs while the message is built; its Unit result ends up in the text
            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
        }
    }
}
