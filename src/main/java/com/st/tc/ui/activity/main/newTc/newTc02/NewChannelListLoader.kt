/*
 * Loads one page of channel data for case id 1 by building a Retrofit Api and passing it to
 * NewChannelListCall, which reads its paging fields from the same model. Each result is routed by
 * its code: success codes fill the case's LiveData, and other codes go to mErrorCodeEvent.
 * Exceptions roll the page back and show a toast chosen by exception type. After a completed
 * request or a handled exception, mIsShowLoading is true and mIsShowLayoutLoading is false.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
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

class NewChannelListLoader(
    var model: NewTc02Model
) {
    suspend fun load() {
        val caseId = 1
        try {
            model.mm.clear()
            val request = NewChannelListCall(this)
            // mm is cleared first, so it holds only this request while it runs; it is cleared
            // again once the results are handled.
            model.mm.put(caseId, request::call)
            // With no connection no request is sent, the dialog is dismissed with its first flag
            // false, and the loading flags stay unchanged.
            if (model.stNetWorkIsConnect()) {
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // Retrofit is rebuilt on every load from StConfig's current baseUrl and OkHttp
                // client, so config changes apply to the next call.
                val retrofit =
                    Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl).client(
                        StConfig.getInstance().okHttpClient.build()
                    ).addConverterFactory(
                        GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    ).addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create()
                    ).build()
                val api = retrofit.create(Api::class.java)
                val callResult = request.call(api)
                //遍历返回结果：成功状态码时将数据设置到对应的LiveData中，否则回调错误码和消息
                for (result in callResult) {
                    val code = result.mCode
                    val message = result.mMessage
                    // A result with a null code is neither delivered nor reported as an error; it
                    // is only logged below.
                    if (code != null) {
                        if (code == StConfig.getInstance().successCode) {
                            // If the model has no LiveData registered for caseId, the data is
                            // dropped.
                            val liveData = model.mLiveDataMap[caseId] as MutableLiveData<Any>?
                            liveData?.value = result.mData
                        } else {
                            model.mErrorCodeEvent(code,message,caseId)
                        }
                    }
                    StLogUtils.log("taskId-" + caseId + "--->" + result.mData.st2Json())
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, caseId)
            } else {
                model.mDialogDismiss(false, false, caseId)
                StBaseReceiver.setFirst(false)
            }
        } catch (e: Exception) {
            // If the scope is no longer active, for example after cancellation, the exception is
            // swallowed and the model is left untouched.
            if (model.viewModelScope.isActive) {
                // Steps the page back so the failed page is not counted as loaded: a failure on
                // page 3 leaves mPage at 2, while page 1 stays 1.
                if (model.mPage > 1) {
                    model.mPage -= 1
                }
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, true, caseId)
                // Connection or DNS failures, timeouts and malformed JSON each get their own
                // message; any other exception gets a generic one.
                when (e) {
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
                StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
            }
        }
    }
}
