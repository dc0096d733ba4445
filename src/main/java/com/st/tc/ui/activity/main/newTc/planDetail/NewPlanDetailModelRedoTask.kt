/*
 * Drives the redo request for the plan-detail model under task id 4 and reports its outcome
 * through the model. invoke parks the request closure in model.mm, gives up quietly when the
 * device is offline, and shows the loading dialog if mIsShowLoading is set. It then builds an Api
 * against StConfig's base URL and client. Each result is dispatched by code to mErrorCodeEvent or
 * to the LiveData for task 4. Afterwards, or on an exception, the loading flags return to their
 * shown/hidden defaults and the dialog is dismissed.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class NewPlanDetailModelRedoTask(
    private val model: NewPlanDetailModel,
    val map: Map<String, Any>
) {
    suspend operator fun invoke() {
        val request = NewPlanDetailModelRedoTaskRequest(this)
        val taskId = 4
        try {
            model.mm.clear()
            model.mm[taskId] = { request(it) }
            
            val isConnect = model.stNetWorkIsConnect()
            // When offline, the dialog is dismissed with both flags false,
            // StBaseReceiver.setFirst(false) is called, and the method returns before any request;
            // mm still holds the closure.
            if (!isConnect) {
                model.mDialogDismiss(false, false, taskId)
                StBaseReceiver.setFirst(false)
                return
            }
            
            if (model.mIsShowLoading) {
                model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
            }
            
            RetrofitApi.instance
            val api: Api = Retrofit.Builder()
                .baseUrl(StConfig.instance.baseUrl)
                .client(StConfig.instance.okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            
            // Dispatch per result: a null mCode means neither branch runs. A mismatch with
            // successCode reports the code and message for task 4. A match stores mData in
            // mLiveDataMap[4] if that entry exists.
            for (data in request(api)) {
                data.mCode?.let { code ->
                    if (code != StConfig.instance.successCode) {
                        model.mErrorCodeEvent(code, data.mMessage, taskId)
                    } else {
                        model.mLiveDataMap[taskId]?.value = data.mData
                    }
                }
                
                StLogUtils.log("taskId-$taskId--->${data.mData.st2Json()}")
            }
            
            model.mm.clear()
            model.mIsShowLoading = true
            model.mIsShowLayoutLoading = false
            model.mDialogDismiss(true, false, taskId)
        } catch (exception: Exception) {
            // An inactive viewModelScope means the model's scope is cancelled, so no page
            // rollback, dialog change or toast happens.
            if (model.viewModelScope.isActive) {
                // mPage never drops below 1 here: for example, 2 becomes 1 but 1 stays 1.
                if (model.mPage > 1) {
                    --model.mPage
                }
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, true, taskId)
                
                // ConnectException and UnknownHostException share one message, and both timeout
                // types share another. JSON parse errors get a third, and everything else gets a
                // generic one.
                when(exception) {
                    is ConnectException, is UnknownHostException -> {
                        model.stShowToast(model.stGetResString(R.string.connect_error))
                    }
                    
                    is TimeoutException, is SocketTimeoutException -> {
                        model.stShowToast(model.stGetResString(R.string.connect_time_out))
                    }

                    is JsonSyntaxException -> {
                        model.stShowToast(model.stGetResString(R.string.json_error))
                    }
                    else -> {
                        model.stShowToast(model.stGetResString(R.string.other_error))
                    }
                }
                
                StLogUtils.log("error---->${exception.st2Json()}${exception.printStackTrace()}")
            }
        }
    }
}
