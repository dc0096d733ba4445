/*
 * Fetches the current user's friend info in the view model's coroutine scope and delivers its data
 * to the LiveData registered under task 1. The request lambda is stored in mm before any network
 * check, then run against an Api built from StConfig's base URL, OkHttp client and shared Gson.
 * Each returned result is checked against the configured success code. Both success and failure
 * reset the loading flags and call mDialogDismiss. Failures also step mPage back and show a toast
 * chosen by the exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stMMKV_C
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

class NewFriendDModel : StCoroutineModel() {


    fun myFriend() {
        viewModelScope.launch {
            val taskId = 1
            // The request yields a one-element list built from the Authorization value stored in
            // stMMKV_C.
            val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    myFriendInfoSt(stMMKV_C.getString("Authorization", "") as String))
            }
            try {
                // mm is emptied first, so it holds only this request while it runs; the success
                // path clears it again, while the offline and failure paths leave it stored.
                mm.clear()
                mm[taskId] = request
                // When offline, no request is sent: the dialog is dismissed with both flags false
                // and StBaseReceiver.isFirst is reset.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in request(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Any mismatch is reported, including a success code that is not an Int;
                        // for example, code 401 against 200 goes to mErrorCodeEvent. A null code
                        // skips both branches and is only logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Nothing is delivered unless a LiveData was registered for this
                            // taskId.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Only report the failure while the model's scope is still alive
                if (viewModelScope.isActive) {
                    // Undoes a page advance, so 3 becomes 2 while page 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(R.string.json_error))
                        else ->
                            stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


}
