/*
 * Sends one report request for a channel and credit user inside the view model's coroutine scope
 * and routes the outcome into the model's shared state. reportCard stores the request lambda in mm
 * under task id 0 and checks connectivity. It then optionally shows a loading dialog, builds a
 * Retrofit Api, runs the lambda, and for each result either raises an error-code event or posts
 * the data to the LiveData for that task id. A failure resets the loading flags, dismisses the
 * dialog with its error flag set and shows a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.report

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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

class ReportCardModel : StCoroutineModel(){
    fun reportCard(channelId:Int, creditUserId:Int) {
        val map = mutableMapOf<String,Any>()
        // The body nests both ids under "data", so channelId 3 and creditUserId 7 give
        // {"data":{"channelId":3,"creditUserId":7}}.
        val ma = mutableMapOf("channelId" to channelId,"creditUserId" to creditUserId)
        map["data"] = ma
        viewModelScope.launch {
            val model: StCoroutineModel = this@ReportCardModel
            // The single call is wrapped in a list so the result loop below can treat it like a
            // batch; the Authorization token is read from MMKV each time the lambda runs.
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                mutableListOf(api.reportCard(api.stMMKV_C.getString("Authorization", "") as String, map))
            }
            val taskId = 0
            try {
                // Clearing first leaves only this request's function in mm; it stays there if the
                // offline branch returns early, and is cleared again only after a completed pass.
                model.mm.clear()
                model.mm[taskId] = function
                // When offline, the dialog is dismissed without ever being shown and no network
                // call is made.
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
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val result = function(api)
                for (info in result) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A successCode that is not an Int turns every response into an error;
                        // with successCode 200, code 401 raises an event while 200 posts the data.
                        // Results with a null mCode are only logged.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Nothing is posted if no LiveData is registered for task 0.
                            model.mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // Resets the flags so the next call shows the dialog rather than the layout
                // loading.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Once the scope is cancelled, errors are dropped without any UI work.
                if (model.viewModelScope.isActive) {
                    // A failed page 3 rolls back to 2, while page 1 stays at 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                        else ->
                            model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
