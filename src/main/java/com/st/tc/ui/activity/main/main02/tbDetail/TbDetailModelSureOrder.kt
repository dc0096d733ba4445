/*
 * Submits an order built from a list of string maps for TbDetailModel under task id 3, using the
 * same flow as the detail load. It checks the network, shows an optional loading dialog and builds
 * a Retrofit Api from StConfig's base URL, OkHttp client and the shared Gson, then routes each
 * result by its code. Success data goes to the LiveData registered for task 3, and other codes go
 * to mErrorCodeEvent. Failures reset the loading flags, dismiss with the error flag set and show a
 * toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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

/**
 * list is passed unchanged to sureOrder, and an empty list is still sent.
 */
internal suspend fun TbDetailModel.loadSureOrder(list: List<Map<String, String>>) {
    val taskId = 3
    // Reads the saved token at call time and submits the order with it
    val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
        mutableListOf(sureOrder(stMMKV_C.getString("Authorization", "") as String, list))
    }
    try {
        mm.clear()
        mm[taskId] = request
        // When offline, nothing is sent and no toast appears; only the dismiss callback runs with
        // false, false, 3, and StBaseReceiver.first is set to false.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss.invoke(false, false, taskId)
            StBaseReceiver.first = false
            return
        }
        // The dialog appears only when mIsShowLoading is true, and every finished call sets it
        // back to true.
        if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
        RetrofitApi.getInstance()
        val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
        val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        // The request runs with api as its receiver, so sureOrder resolves on Api; a network or
        // parse error thrown here skips the rest of the try.
        val resultList = request(api)


        resultList.forEach { baseResultInfo ->
            val code = baseResultInfo.mCode
            code?.let {
                // For example, successCode 0 with mCode "0" posts mData, while mCode "-1" calls
                // mErrorCodeEvent(-1, mMessage, 3); a null mCode is only logged.
                val c = Integer.valueOf(it)
                val successCode = StConfig.getInstance().successCode
                if (successCode is Int && c == successCode) {
                    mLiveDataMap[taskId]?.value = baseResultInfo.mData
                } else {
                    mErrorCodeEvent.invoke(c, baseResultInfo.mMessage, taskId)
                }
            }
            StLogUtils.log("taskId-$taskId--->${baseResultInfo.mData.st2Json()}")

        }
        // This point is reached only when every result was handled without throwing, so the final
        // dismiss passes true, false where the catch passes true, true.
        mm.clear()
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss.invoke(true, false, taskId)
    } catch (e: Exception) {
        if (viewModelScope.isActive) {
            if (mPage > 1) {
                mPage -= 1
            }
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss.invoke(true, true, taskId)

            // ConnectException and UnknownHostException share one message, and both timeout types
            // share another; anything else, including a non-numeric code, gets the generic
            // message.
            when (e) {
                is ConnectException,
                is UnknownHostException -> stShowToast(
                    stGetResString(com.st.library.R.string.connect_error)
                )

                is TimeoutException,
                is SocketTimeoutException -> stShowToast(
                    stGetResString(com.st.library.R.string.connect_time_out)
                )

                is JsonSyntaxException -> stShowToast(
                    stGetResString(com.st.library.R.string.json_error)
                )

                else -> stShowToast(stGetResString(com.st.library.R.string.other_error))
            }


            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")

        }

    }


}
