/*
 * Requests a fee for an address, product count and product id through the api's getThFee call and
 * feeds the outcome back into the shared LtxSqj05Model. run stores the request as a lambda in
 * model.mm, and returns early after calling mDialogDismiss when there is no network. Otherwise it
 * builds a Retrofit client from StConfig and runs the lambda. Success data goes into
 * mLiveDataMap[3], and other codes go to mErrorCodeEvent. If an exception is thrown, the loading
 * flags are reset, mPage is rolled back and a toast is picked by exception type.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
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

internal class LtxSqj05ModelGetThFee(
    private val model: LtxSqj05Model,
    private val addressId: Int,
    private val productCount: Int,
    private val productId: Int
) {
    suspend fun run() {
        try {
            // The request is kept as a lambda over Api so that it can be stored in mm before any
            // client exists. The token is read with an empty-string default.
            val task: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                mutableListOf(
                    api.getThFee(
                        api.stMMKV_C.getString("Authorization", "") as String,
                        addressId,
                        productCount,
                        productId
                    )
                )
            }

            // Task id 3 keys this request in mm and mLiveDataMap
            model.mm.clear()
            model.mm[3] = task

            if (!model.stNetWorkIsConnect()) {
                // The task stays in mm on this path, because mm is only cleared after a completed
                // round.
                model.mDialogDismiss.invoke(false, false, 3)
                StBaseReceiver.setFirst(false)
                return
            }

            if (model.mIsShowLoading) {
                model.mDialogShow.invoke(model.mIsShowLoading, model.mIsShowLayoutLoading)
            }

            RetrofitApi.getInstance()
            val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
            // A new Retrofit instance is built on every run from the configured base URL and
            // OkHttp client.
            val api = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)

            val data = task(api)

            data.forEach {
                // A result whose mCode is null updates neither the LiveData nor the error event,
                // but it is still logged below.
                it.mCode?.let { it1 ->
                    if (it1 == StConfig.getInstance().successCode) {
                        model.mLiveDataMap[3]?.value = it.mData
                    } else {
                        model.mErrorCodeEvent.invoke(it1, it.mMessage, 3)
                    }
                }

                StLogUtils.log(
                    "taskId-${3}--->${it.mData.st2Json()}"
                )
            }

            // Neither the offline return nor the catch block clears mm, so the task is only
            // dropped here.
            model.mm.clear()
            model.mIsShowLoading = true
            model.mIsShowLayoutLoading = false
            model.mDialogDismiss.invoke(true, false, 3)
        } catch (e: Exception) {
            // If the ViewModel scope is no longer active, the exception is swallowed with no state
            // change or toast.
            if (model.viewModelScope.isActive) {
                // The page only steps back when it is above 1. For example, 3 becomes 2, while 1
                // stays 1.
                if (model.mPage > 1) model.mPage--

                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss.invoke(true, true, 3)

                when (e) {
                    is UnknownHostException, is ConnectException -> {
                        model.stShowToast(model.stGetResString(R.string.connect_error))
                    }

                    is SocketTimeoutException, is TimeoutException -> {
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
