package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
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

/**
 * Each request is keyed by task id 5, which is passed to the dialog, error and LiveData calls so
 * results and failures route to the matching observer.
 */
class LtxSqj05Model : StCoroutineModel() {

    //云畅支付
    fun yunChangPay(addressId: Int, payChannel: Int, productCount: Int, productId: Int
    ) {
        viewModelScope.launch {
            try {
                // Request task registered under id 5 so it can be retried later
                val request: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                    listOf(api.yunChangPay(addressId, payChannel, productCount, productId))
                }
                // mm is cleared first so it holds only this request under id 5 while it runs; it
                // is cleared again after success.
                mm.clear()
                mm.put(5, request)
                // With no network the request is not sent: the dialog closes with task id 5 and
                // the request stays stored in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, 5)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                val retrofit = RetrofitApi.getInstance().create<Api>()
                val list = request(retrofit)
                for (i in list) {
                    // A result with a null mCode is skipped without posting data or reporting an
                    // error; it is still logged.
                    i.mCode?.let {
                        if (it != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(it, i.mMessage, 5)
                        } else {
                            // Data is posted only when mCode equals the configured success code
                            // and a LiveData is registered under id 5.
                            mLiveDataMap.get(5)?.value = i.mData
                        }
                    }
                    StLogUtils.log("taskId-5--->${i.mData.st2Json()}")

                }
                mm.clear()
                // Loading flags are reset so the next call shows the normal dialog and not the
                // layout loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, 5)
            } catch (e: Exception) {
                // Failures after viewModelScope is cancelled are not reported, so no toast or
                // dialog follows a cleared model.
                if (viewModelScope.isActive) {
                    // mPage is rolled back only when above 1, so it never drops below 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 5)
                    when (e) {
                        is ConnectException,
                        is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException,
                        is SocketTimeoutException,
                        -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
