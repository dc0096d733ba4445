/*
 * Requests membership payment info for one pay channel and passes the result to the view model's
 * shared live data. getPayInfo stores a request lambda in the inherited mm map under slot 0 and
 * checks connectivity. It then shows a loading dialog if mIsShowLoading is set, builds a Retrofit
 * Api service, runs the request and sends each result either to mLiveDataMap[0] or to
 * mErrorCodeEvent. Failures become a toast chosen by exception type. The loading flags are read at
 * the start and reset at the end, so each reset shapes the next call.
 */
package com.st.tc.ui.activity.main.main04.vip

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

class NewVipModel : StCoroutineModel() {

    fun getPayInfo(payChannel: Int) {
        val map = mutableMapOf<String, Any>("payChannel" to payChannel)
        viewModelScope.launch {
            val model: StCoroutineModel = this@NewVipModel
            // The token is read through stMMKV_C each time the lambda runs. The single newVip
            // result is wrapped in a list so that the result loop below handles it.
            val request: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.newVip(authorization, map))
            }
            val index = 0
            try {
                // Clearing mm first leaves only this call's request in slot 0. On success mm is
                // cleared again.
                model.mm.clear()
                model.mm[index] = request
                // With no network the call returns early: it dismisses the dialog and sets
                // StBaseReceiver.isFirst to false. The request stays in mm.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, index)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // Builds the Api service from the configured base url and client
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = request(api)
                for (info in results) {
                    // A result with a null mCode takes neither branch and is only logged. If mCode
                    // equals successCode, mData goes to the live data. Any other code goes to
                    // mErrorCodeEvent with mMessage.
                    info.mCode?.let { code ->
                        if (code == StConfig.getInstance().successCode) {
                            // If no live data is registered at index 0, data is null and the
                            // payload is dropped.
                            val data = model.mLiveDataMap[index]
                            data?.value = info.mData
                        } else {
                            model.mErrorCodeEvent(code, info.mMessage, index)
                        }
                    }
                    StLogUtils.log("taskId-$index--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // These flags make the next call show the dialog but not the layout loading view.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, index)
            } catch (e: Exception) {
                // Error handling runs only while the scope is active, so a cleared view model gets
                // no dialog change or toast.
                if (model.viewModelScope.isActive) {
                    // The page counter steps back but never goes below 1. For example, page 3
                    // becomes 2, and page 1 stays 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, index)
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
}
