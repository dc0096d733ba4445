/*
 * Sends the move-amount request for CashOutModel on viewModelScope and routes its outcome through
 * the model's shared state under task key 3. The extension puts the request in mm, checks
 * connectivity, may show the loading dialog, builds an Api client and runs the call. Each result
 * with the success code is written to mLiveDataMap[3], and any other code goes to mErrorCodeEvent.
 * Success and failure both reset the loading flags and call mDialogDismiss. On failure the code
 * also rolls back mPage and shows a toast picked by exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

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
import com.st.library.stExtend.stMMKV_C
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Key 3 links this call's entries in mm, mLiveDataMap, mDialogDismiss and mErrorCodeEvent.
 */
internal fun CashOutModel.moveAmount(baseMap: Map<Any, Any>) {
    viewModelScope.launch {
        // The request is kept as a suspend lambda so it can be stored in mm before it is invoked.
        val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api -> api.moveAmountRequest(baseMap) }
        try {
            mm.clear()
            mm[3] = request
            // When offline, nothing is sent and the coroutine returns early, so the lambda stays
            // in mm under key 3.
            if (!this@moveAmount.stNetWorkIsConnect()) {
                mDialogDismiss(false, false, 3)
                StBaseReceiver.isFirst = false
                return@launch
            }
            // Both exit paths set mIsShowLoading back to true, so clearing it hides the dialog for
            // the next call only.
            if (mIsShowLoading) {
                mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            }

            RetrofitApi.getInstance()
            // A new Retrofit client is built on every call from StConfig's base URL and OkHttp
            // client and GsonUtil's Gson.
            val api = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)

            /**--- 调用request方法 ---*/
            val list = request(api)
            list.forEach {
                val code = it.mCode
                // A result with a null mCode changes neither LiveData nor error state and is only
                // logged.
                if (code != null) {
                    when (code) {
                        StConfig.getInstance().successCode -> {
                            // If no LiveData is registered under key 3, the data is dropped by the
                            // safe call.
                            mLiveDataMap[3]?.value = it.mData
                        }

                        else -> {
                            mErrorCodeEvent(code, it.mMessage, 3)
                        }
                    }
                }
                StLogUtils.log("taskId-${3}--->" + it.mData.st2Json())
            }

            // mm is cleared only after success, so a failed request stays stored under key 3.
            mm.clear()
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, 3)
        } catch (e: Exception) {
            // A cancelled scope is no longer active, so a cancellation caught here leaves the UI
            // untouched.
            if (viewModelScope.isActive) {
                // Steps the page back after a failed load but never below 1, so a failure on page
                // 3 leaves mPage at 2.
                if (mPage > 1) mPage--
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, 3)

                when (e) {
                    is ConnectException, is UnknownHostException -> this@moveAmount.stShowToast(
                        this@moveAmount.stGetResString(R.string.connect_error)
                    )

                    is TimeoutException, is SocketTimeoutException -> this@moveAmount.stShowToast(
                        this@moveAmount.stGetResString(
                            R.string.connect_time_out
                        )
                    )

                    is JsonSyntaxException -> this@moveAmount.stShowToast(
                        this@moveAmount.stGetResString(R.string.json_error)
                    )

                    else -> this@moveAmount.stShowToast(this@moveAmount.stGetResString(R.string.other_error))
                }
                // printStackTrace() returns Unit, which ends up appended to the logged text
                StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
            }
        }
    }
}

/**
 * Token comes from stMMKV_C "Authorization", defaulting to an empty string. Keys are stringified
 * with toString, so Int key 1 becomes "1", and if two keys map to the same string, the later entry
 * wins.
 */
private suspend fun Api.moveAmountRequest(map: Map<Any, Any>): MutableList<BaseResultInfo<*>> {
    return mutableListOf(
        moveAmount(stMMKV_C.getString("Authorization", "") as String, map.mapKeys { it.key.toString() })
    )

}
