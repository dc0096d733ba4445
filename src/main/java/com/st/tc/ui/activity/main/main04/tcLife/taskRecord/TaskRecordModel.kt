/*
 * Loads the task record list inside a view model coroutine and passes the result to the screen.
 * The request lambda is stored in mm under key 1, then run against a freshly built Retrofit
 * service. Data with the configured success code is posted to mLiveDataMap[1], and any other
 * non-null code goes to mErrorCodeEvent. The loading flags and mDialogDismiss are updated on
 * success, when offline, and on failure while the scope is still active.
 */
package com.st.tc.ui.activity.main.main04.tcLife.taskRecord

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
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

/**
 * description:<任务记录>
 */
class TaskRecordModel:StCoroutineModel() {
    fun taskRecordList(){

        viewModelScope.launch {
            // Reads the Authorization token from MMKV, defaulting to "" when none is stored, and
            // wraps the single result in a list so the loop below handles it like several results.
            val request: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val auth = api.stMMKV_C.getString("Authorization","") as String
                mutableListOf(api.taskRecordList(auth))
            }
            try {
                mm.clear()
                // Key 1 matches the tag passed to mErrorCodeEvent and mDialogDismiss, and the
                // mLiveDataMap key used below.
                mm[1] = request
                if (stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        // After each finished call the flags return to true and false, so the next
                        // call shows the dialog again.
                        mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    // A new Retrofit service is built on every call from the shared base URL,
                    // OkHttp client and Gson instance.
                    val service = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    request(service).forEach { info ->
                        val code = info.mCode
                        if (code != null) {
                            val successCode = StConfig.getInstance().successCode
                            // A success code that is not an Int counts as an error. For example,
                            // with successCode 200, code 200 posts data, while code 401 goes to
                            // mErrorCodeEvent. A null code does neither.
                            if (successCode !is Int || code != successCode) {
                                mErrorCodeEvent.invoke(code, info.mMessage, 1)
                            } else {
                                // Nothing is posted if no LiveData is registered under key 1.
                                mLiveDataMap[1]?.value = info.mData
                            }
                        }
                        StLogUtils.log("taskId-1--->" + info.mData.st2Json())
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true,false,1)
                }else{
                    // When offline no request is sent, and the dialog is dismissed without the
                    // success flag.
                    mDialogDismiss.invoke(false,false,1)
                    StBaseReceiver.setFirst(false)
                }
            }catch (e: Exception){
                // Skips UI work once the view model scope is cancelled.
                if(viewModelScope.isActive){
                    // Steps back one page so a retry reloads the page that failed. The page never
                    // drops below 1 here.
                    if(mPage>1) mPage --
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true,true,1)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))//连接超时
                        }
                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))//json解析异常
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))//未知异常
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
