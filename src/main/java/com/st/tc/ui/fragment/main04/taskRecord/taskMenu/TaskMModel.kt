/*
 * Loads one page of task records: taskJyRecord runs a coroutine in viewModelScope that calls
 * taskJyRecordSt with the stored Authorization value, mPage, pageSize and type, and puts the
 * result into the LiveData registered under code 1. The request lambda is kept in mm while the
 * call is pending. Loading flags and dialog callbacks inherited from StCoroutineModel are updated
 * on each outcome, and the refresh hook reruns the same load.
 */
package com.st.tc.ui.fragment.main04.taskRecord.taskMenu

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

class TaskMModel : StCoroutineModel() {
    /**
     * Passed unchanged as the last argument of every taskJyRecordSt call.
     */
    var type = "0"
    var pageSize = "10"

    fun taskJyRecord()
    {
        viewModelScope.launch {
            // Key shared by mm, mLiveDataMap and the dialog and error callbacks, so the result
            // reaches the LiveData registered under 1.
            val apiCode = 1
            // Built as a lambda so it can be stored in mm before it runs. The token falls back to
            // an empty string when none is stored, and mPage is read when the lambda is invoked,
            // not when it is built.
            val api: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api: Api ->

                mutableListOf(api.taskJyRecordSt(api.stMMKV_C.getString("Authorization", "") as String,
                        mPage.toString(),pageSize,type))
            }
            try {
                // Only this request is kept in mm. It stays there if the device is offline and is
                // cleared after a completed pass.
                mm.clear()
                mm.put(apiCode,api)
                // When offline, dismiss with the first flag false and return without calling the
                // API or changing mPage.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, apiCode)
                    StBaseReceiver.setFirst(false)
                    return@launch
                } else {

                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    //******************请求个性化api********************
                    val retrofitApi = RetrofitApi.getInstance()
                    // A new Retrofit client is built on each call from the shared base URL, OkHttp
                    // builder and Gson instance.
                    val gesonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    //请求个性化的api
                    val personalApi = Retrofit.Builder()
                            .baseUrl(StConfig.getInstance().baseUrl)
                            .client(StConfig.getInstance().okHttpClient.build())
                            .addConverterFactory(gesonConverterFactory)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(Api::class.java)
                    //******************请求个性化api********************
                    val resultData = api.invoke(personalApi)
                    /********************************  得到数据  ****************************/
                    //循环结果，配对次数，和结果里的code，code正确，判定与liveData一对
                    for (item in resultData) {
                        // Items with a null code are neither published nor reported; they are only
                        // logged.
                        item.mCode?.let { code ->
                            if (code == StConfig.getInstance().successCode) {
                                // Taken when the code matches StConfig's success code. The value
                                // is set directly, since viewModelScope runs this block on the
                                // main thread.
                                mLiveDataMap[apiCode]?.value = item.mData
                            } else {
                                mErrorCodeEvent.invoke(code, item.mMessage, apiCode)
                            }

                        }
                        StLogUtils.log("taskId-$apiCode--->${item.mData.st2Json()}")
                    }
                    mm.clear()
                    // Restores the flags so the next load shows the dialog but not the layout
                    // loader.
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, false, apiCode)
                }
            } catch (e: Exception) {
                // Skipped once the scope is cancelled, so no toasts or callbacks fire after the
                // model is cleared.
                if (viewModelScope.isActive) {
                    //页码返回一页
                    if (mPage > 1) mPage -= 1
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second flag is true here, which tells this error path apart from the
                    // success dismiss.
                    mDialogDismiss.invoke(true, true, apiCode)
                    //之后处理异常
                    e.let {
                        // Picks a toast by exception type; any unlisted exception gets the generic
                        // message.
                        when (it) {
                            is ConnectException, is UnknownHostException -> {
                                stShowToast(stGetResString(R.string.connect_error))
                            }
                            is TimeoutException, is SocketTimeoutException -> {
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
    override fun stSpringViewJoinRefresh() {
        // Refresh reuses the same load, reading the current mPage, type and pageSize.
        taskJyRecord()
    }


}
