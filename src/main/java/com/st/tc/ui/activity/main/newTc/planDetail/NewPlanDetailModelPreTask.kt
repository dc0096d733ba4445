/*
 * Runs one network request for the plan-detail model as task 3 and writes the outcome back into
 * that model's shared state. invoke registers the request closure in model.mm, stops early when
 * offline, optionally shows loading, builds an Api from StConfig settings and then routes every
 * returned result by its response code. Success and failure both reset the loading flags and
 * dismiss the dialog. A failure also steps the page back and shows a toast picked by exception
 * type.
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

class NewPlanDetailModelPreTask(
    private val model: NewPlanDetailModel,
    val map: Map<String, Any>
) {
    suspend operator fun invoke() {
        val request = NewPlanDetailModelPreTaskRequest(this)
        val taskId = 3
        try {
            // mm is cleared first so only task 3's closure is registered. The second clear is on
            // the success path only, so an offline return or an exception leaves the closure in
            // place.
            model.mm.clear()
            model.mm[taskId] = { request(it) }
            
            val isConnect: Boolean = model.stNetWorkIsConnect()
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
            
            // A result with a null mCode is only logged. A code other than successCode goes to
            // mErrorCodeEvent. A success code sets mData on the LiveData registered for task 3, or
            // does nothing if no LiveData is registered under that id.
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
            // Once the ViewModel scope is inactive, as after cancellation, the failure is dropped
            // without touching the UI.
            if (model.viewModelScope.isActive) {
                if (model.mPage > 1) {
                    // Steps back a page after a failed load: page 3 becomes 2, while page 1 stays
                    // 1 because of the check above.
                    --model.mPage
                }
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, true, taskId)
                
                when (exception) {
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
