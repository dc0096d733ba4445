/*
 * Runs one request for task key mName through NewTc02ModelUp01InnerAction, which holds this
 * action's hostId and channelCode, and feeds the results into the model. It registers the inner
 * action in model.mm, checks the network, shows loading if asked, builds a Retrofit Api, then
 * sends each item to LiveData or the error-code event. On success and on handled failure, the
 * loading flags are reset to true and false.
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

class NewTc02ModelUp01Action(
    private val model: NewTc02Model,
    val hostId: Int, val channelCode: String
) {
    suspend operator fun invoke() {
        // model.mm, mLiveDataMap, the dialog calls and the log tag all use this key, so they must
        // match.
        val  mName = 6
        val function = NewTc02ModelUp01InnerAction(this@NewTc02ModelUp01Action)
        try {
            model.mm.clear()
            // The map is cleared first so it holds only this task. The entry stays if the network
            // check returns early or the request throws, and is cleared only after success.
            model.mm[mName] = function::invoke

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
            // A new Api is built on every call from the configured base URL and client, with the
            // shared Gson for parsing and an RxJava2 call adapter.
            val api = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            val block = function(api)
            block.forEach { info ->
                val code = info.mCode
                // Items with a null code are neither published nor reported, but they are still
                // logged below.
                if (code != null) {
                    val successCode = StConfig.getInstance().successCode
                    // If successCode is not an Int, every non-null code is treated as an error.
                    // With successCode 200, code 200 sets the LiveData and code 401 goes to
                    // mErrorCodeEvent with its message.
                    if (successCode is Int && code == successCode) {
                        model.mLiveDataMap[mName]?.value = info.mData
                    } else {
                        model.mErrorCodeEvent(code, info.mMessage, mName)
                    }
                }
                StLogUtils.log("taskId-$mName--->${info.mData.st2Json()}")
            }
            model.mm.clear()
            //请求之后重置
            model.mIsShowLoading = true
            model.mIsShowLayoutLoading = false
            model.mDialogDismiss(true, false, mName)
        } catch (e: Exception) {
            // If the model's scope is no longer active, the failure is dropped with no reset,
            // dialog or toast.
            if (model.viewModelScope.isActive) {
                // Steps the page back by one, so 3 becomes 2, while page 1 stays at 1.
                if (model.mPage > 1) {
                    model.mPage--
                }
                //报错之后重置
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, true, mName)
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
