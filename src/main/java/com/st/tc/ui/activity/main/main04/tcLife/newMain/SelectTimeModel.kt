/*
 * Fetches the task mode for a channel through a Retrofit client built on each call, inside the
 * view model's coroutine scope, and hands the reply to state shared with StCoroutineModel. The
 * request is stored in mm as a suspend function under a fixed task id and then run. Data with the
 * success code goes to the LiveData for that id in mLiveDataMap, and any other code goes to
 * mErrorCodeEvent. The loading flags and the dialog are reset after both success and failure.
 */
package com.st.tc.ui.activity.main.main04.tcLife.newMain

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

class SelectTimeModel : StCoroutineModel() {
    fun getTaskMode(channelId: Int) {
        // The id 3 keys both mm and mLiveDataMap, so observers of this result must register under
        // 3.
        val taskId = 3
        // Reads the Authorization token from MMKV and wraps the single reply in a list, so the
        // result loop treats it like a task with several requests.
        val function: suspend (Api) -> List<BaseResultInfo<*>> = { api: Api ->
            val token = api.stMMKV_C.getString(
                "Authorization",
                ""
            ) as String
            mutableListOf<BaseResultInfo<*>>(
                api.getTaskMode(token, channelId)
            )
        }
        viewModelScope.launch {
            try {
                // Clearing first leaves mm holding only this request.
                mm.clear()
                mm[taskId] = function
                // Without a network, the coroutine returns before any request; it only dismisses
                // the dialog and resets StBaseReceiver.first.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(
                        false,
                        false,
                        taskId
                    )//无网默认取消dialog
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()

                val converterFactory =
                    GsonConverterFactory.create(GsonUtil.getInstance().mGson)

                val baseUrl =
                    StConfig.getInstance().baseUrl

                // The client takes its base URL and OkHttp builder from StConfig, and parses with
                // the shared Gson instance.
                val mRetrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val api = mRetrofit.create(Api::class.java)


                val resultInList = function(api)
                for (inResult in resultInList) {
                    val code = inResult.mCode
                    // A null code delivers neither data nor error, but the reply is still logged
                    // below.
                    if (code != null) {
                        if (code.toInt() != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(code.toInt(), inResult.mMessage, taskId)
                        } else {
                            // This sets a value only if a LiveData is already registered for
                            // taskId.
                            mLiveDataMap[taskId]?.value =
                                inResult.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${inResult.mData.st2Json()}")
                }
                mm.clear()
                // Restores the defaults so the next call shows the loading dialog but not the
                // layout loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)

            } catch (e: Exception) {
                // Once the scope is cancelled, no toast or state change follows the caught
                // exception.
                if (viewModelScope.isActive) {//如果这个协程还在执行
                    // Steps paging back so the failed page can be requested again; for example, 3
                    // becomes 2, while 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(R.string.json_error))
                    } else {
                        stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

}
