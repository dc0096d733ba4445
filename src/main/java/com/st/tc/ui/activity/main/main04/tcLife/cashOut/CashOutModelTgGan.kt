/*
 * Runs the tgGan request for CashOutModel inside viewModelScope and reports its result through the
 * model's shared state under task key 6. The request lambda is stored in mm before the network
 * check, and a missing connection ends the call early. Otherwise an optional loading dialog is
 * shown, a Retrofit Api is built and the one returned result is dispatched. A success code goes to
 * mLiveDataMap[6], and any other code goes to mErrorCodeEvent. Exceptions roll back mPage, dismiss
 * the dialog with the error flag and show a toast for the failure kind.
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The map is passed on unchanged and is only read when its keys are converted to strings.
 */
internal fun CashOutModel.tgGan(
    map: MutableMap<Any, Any>,
) {
    viewModelScope.launch {
        // Wrapped as a suspend lambda so it can be placed in mm under key 6 before it is invoked.
        val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api -> api.tgGanRequest(map) }
        try {
            mm.clear()
            mm[6] = request
            // Offline exit dismisses with both flags false, resets StBaseReceiver.isFirst and
            // leaves the lambda in mm.
            if (!this@tgGan.stNetWorkIsConnect()) {
                mDialogDismiss(false, false, 6)
                StBaseReceiver.isFirst = false
                return@launch
            }
            // The dialog is shown only if mIsShowLoading is set, and both exit paths force that
            // flag back to true.
            if (mIsShowLoading) mDialogShow(mIsShowLoading, mIsShowLayoutLoading)

            RetrofitApi.getInstance()
            // Each call builds its own Api instance from StConfig's base URL and OkHttp client
            // with GsonUtil's Gson.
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
                // A null mCode skips both LiveData and the error event, so only the log line runs.
                if (code != null) {
                    when (code) {
                        StConfig.getInstance().successCode -> {
                            // A missing LiveData entry for key 6 silently discards the returned
                            // data.
                            mLiveDataMap[6]?.value = it.mData
                        }

                        else -> {
                            // Every code other than the success code is forwarded with its message
                            // and task key 6.
                            mErrorCodeEvent(
                                code, it.mMessage, 6
                            )
                        }
                    }
                }
                StLogUtils.log("taskId-${6}--->" + it.mData.st2Json())
            }

            // mm is cleared only on this success path, so after an exception the request remains
            // stored.
            mm.clear()
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, 6)
        } catch (e: Exception) {
            if (viewModelScope.isActive) {
                // Undoes the page advance for a failed load while keeping page 1 as the floor, so
                // page 2 becomes 1 and page 1 stays 1.
                if (mPage > 1)  mPage--
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, 6)

                // Connection, timeout and Gson parse errors each get their own message, and all
                // other exceptions share a generic one.
                when (e) {
                    is ConnectException, is UnknownHostException -> this@tgGan.stShowToast(
                        this@tgGan.stGetResString(R.string.connect_error)
                    )

                    is TimeoutException, is SocketTimeoutException -> this@tgGan.stShowToast(
                        this@tgGan.stGetResString(R.string.connect_time_out)
                    )

                    is JsonSyntaxException -> this@tgGan.stShowToast(this@tgGan.stGetResString(R.string.json_error))
                    else -> this@tgGan.stShowToast(this@tgGan.stGetResString(R.string.other_error))
                }
                // printStackTrace() returns Unit, which ends up appended to the logged text
                StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
            }
        }
    }
}
/**
 * Reads the bearer value from stMMKV_C "Authorization" with an empty-string default and
 * stringifies keys, so keys whose strings collide keep the last value.
 */
private suspend fun Api.tgGanRequest(map: MutableMap<Any, Any>): MutableList<BaseResultInfo<*>> {
    return mutableListOf(
        tgGan(
            stMMKV_C.getString("Authorization", "") as String, map.mapKeys { it.key.toString() }
        )
    )

}
