/*
 * Runs the account-detail log request as task 0 and drives the model's loading dialog, LiveData
 * and error events. In order, it registers the request block and returns early when offline. It
 * then shows the dialog if asked, builds an Api from StConfig and hands each result to LiveData or
 * mErrorCodeEvent. Finally it resets the loading flags and dismisses the dialog. Exceptions roll
 * mPage back and pick a toast by type, but only while viewModelScope is active.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Because getLogTask is a suspend function, the request runs in the caller's coroutine, and the
 * call returns only after the results are handled or the error is reported.
 */
internal suspend fun CoroutineScope.getLogTask(model: AccountDetailModel, baseMap: Map<String, Any?>) {

    // Task 0 selects the mLiveDataMap entry and is the id given to the dialog and error handlers.
    val taskId = 0
    //按任务id登记的接口请求
    val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = { getLogRequest(this, baseMap) }

    try {
        model.mm.clear()
        // The request is stored under its task id before the network check, so it stays registered
        // even when no request is sent.
        model.mm[taskId] = block
        // Offline: the dialog is closed as failed and StBaseReceiver.first is set to false before
        // returning.
        if (!model.stNetWorkIsConnect()) {
            model.mDialogDismiss(false, false, taskId)
            StBaseReceiver.first =false
            return
        }
        if (model.mIsShowLoading) {
            // Both flags are read from the model, so a caller can skip the dialog for one request
            // by clearing mIsShowLoading first, since it is set back to true afterwards.
            model.mDialogShow(model.mIsShowLoading,model.mIsShowLayoutLoading)
        }

        RetrofitApi.getInstance()
        // The Api is rebuilt on every call from StConfig, so base URL or client changes take
        // effect on the next request.
        val api = Retrofit.Builder()
            .baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
       // The block returns a list, so several results can arrive from one request; each is handled
       // in order under the same task id.
       var brr =  block(api)
        brr.forEach { res ->
            res.run {
                // A result with a null mCode is only logged, never passed to LiveData or the error
                // handler.
                mCode?.let { code ->
                    //网络请求成功判断
                    if (code == StConfig.getInstance().successCode) {
                        // With no LiveData registered for task 0, the ?. call skips the assignment
                        // and the data is only logged.
                        model.mLiveDataMap[taskId]?.value = mData
                    }
                    //网络请求失败处理
                    else {
                        //错误信息处理
                        model.mErrorCodeEvent(code,mMessage,taskId)
                    }
                }
            }
            StLogUtils.log("taskId-"+taskId+"--->"+ res.mData.st2Json())
        }



        // Cleared only after success; on an exception the registered block stays in mm.
        model.mm.clear()
        //协成关闭加载中
        model.mIsShowLoading = true
        model.mIsShowLayoutLoading=false
        model.mDialogDismiss(true, false, taskId)

    } catch (e: Exception) {
        //判断当前协程间是否处于活跃状态，取消该协程后，当前活跃状态立刻变成false
        if (model.viewModelScope.isActive) {
            // A failed page load steps mPage back so the same page is requested again, but never
            // below 1.
            if (model.mPage>1)model.mPage--
            //协成关闭加载中
            model.mIsShowLoading = true
            model.mIsShowLayoutLoading=false
            model.mDialogDismiss(true, true, taskId)
            //错误信息处理
            when (e) {
                is ConnectException,
                is UnknownHostException->{
                    // Connection refusal and unknown host both map to connect_error. Either
                    // timeout class maps to connect_time_out.
                    model.stShowToast(model.stGetResString(R.string.connect_error))
                }
                is TimeoutException,
                is SocketTimeoutException->{
                    model.stShowToast(model.stGetResString(R.string.connect_time_out))
                }
                is JsonSyntaxException->{
                    model.stShowToast(model.stGetResString(R.string.json_error))
                }
                else->{
                    model.stShowToast(model.stGetResString(R.string.other_error))
                }
            }

            StLogUtils.log("error---->"+e.st2Json()+e.printStackTrace())
        }
    }
}
