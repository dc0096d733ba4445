/*
 * Sends the form data in map as task key mName through NewTc02ModelUp02InnerAction and applies the
 * outcome to the model. It follows the same steps as the other upload action: register in
 * model.mm, check the network, show loading, build the Api, route each result by code, then reset
 * the flags. The two actions clear the same model.mm, so starting one removes the other's entry.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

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
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class NewTc02ModelUp02Action(private val model: NewTc02Model, val map: Map<String, Any>) {
    suspend operator fun invoke() {
        // This key ties the model.mm entry, the LiveData slot, the dialog calls and the log line
        // to this upload.
        val  mName = 7
        val function = NewTc02ModelUp02InnerAction(this@NewTc02ModelUp02Action)
        try {
            model.mm.clear()
            model.mm[mName] = function::invoke

            // With no connection, the dialog is dismissed with both flags false and
            // StBaseReceiver.setFirst(false) is called. The model.mm entry registered above is
            // left in place.
            if (!model.stNetWorkIsConnect()) {
                model.mDialogDismiss(false, false, mName)
                StBaseReceiver.setFirst(false)
                return
            }
            if (model.mIsShowLoading) {
                model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
            }
            RetrofitApi.getInstance()
            val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
            val api = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            // The inner action reads map from this object and returns a one-item list, so the loop
            // runs once per call.
            val block = function(api)
            block.forEach { info ->
                val code = info.mCode
                if (code != null) {
                    val successCode = StConfig.getInstance().successCode
                    // A matching code publishes mData. Any other non-null code, or any code when
                    // successCode is not an Int, is passed to mErrorCodeEvent.
                    if (successCode is Int && code == successCode) {
                        model.mLiveDataMap[mName]?.value = info.mData
                    } else {
                        model.mErrorCodeEvent(code, info.mMessage, mName)
                    }
                }
                StLogUtils.log("taskId-$mName--->${info.mData.st2Json()}")
            }
            // model.mm is cleared only on this success path. The flags are then reset and the
            // dialog dismissed with a second flag of false, where the failure path passes true.
            model.mm.clear()
            //请求之后重置
            model.mIsShowLoading = true
            model.mIsShowLayoutLoading = false
            model.mDialogDismiss(true, false, mName)
        } catch (e: Exception) {
            // After cancellation the catch does nothing, so no toast appears for a closed screen.
            if (model.viewModelScope.isActive) {
                // The page is lowered only when above 1; for example, 2 becomes 1.
                if (model.mPage > 1) {
                    model.mPage--
                }
                //报错之后重置
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, true, mName)
                // The order of checks picks the toast: connection and host-lookup failures, then
                // timeouts, then JSON errors, then the generic message.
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
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }
}
