/*
 * Loads one page of a plan list from the network inside a view model and routes the result to the
 * base model's dialog, error and live-data hooks. getSignList registers a request lambda under
 * task id 0 in mm, checks connectivity, builds a Retrofit Api and runs the lambda. Each result
 * then goes either to mErrorCodeEvent or to mLiveDataMap[0]. A refresh from the base class calls
 * getSignList again. The page counter mPage and the loading flags come from StCoroutineModel and
 * are read and reset after each attempt.
 */
package com.st.tc.ui.activity.main.newTc.plan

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

class NewPlanModel: StCoroutineModel(){
    /**
     * Both values are sent as strings with every request; creditId stays empty unless a caller
     * sets it first.
     */
    var pageSize = "10"
    var creditId = ""
    fun getSignList(){
            viewModelScope.launch {
                val taskId = 0
                // Request task registered under taskId; its results feed mLiveDataMap[taskId]
                val task: suspend (Api) -> MutableList<out BaseResultInfo<*>> = { api ->
                    mutableListOf(api.planListSt(api.stMMKV_C.getString("Authorization", "") as String, mPage.toString(), pageSize, creditId))
                }
                try {
                    mm.clear()
                    // The task is stored before the network check, so it stays in mm when the call
                    // returns early while offline. mm is cleared only after a successful pass.
                    mm[taskId] = task
                    if (!stNetWorkIsConnect()) {
                        // When offline, the dialog is dismissed with task id 0 and the call
                        // returns without touching mPage.
                        mDialogDismiss.invoke(false, false, 0)
                        StBaseReceiver.setFirst(false)
                        return@launch
                    }

                    if (mIsShowLoading) {
                        mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    // A fresh Retrofit client is built on every call from StConfig's base URL and
                    // OkHttp builder, with the shared Gson instance for parsing.
                    val api = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    val infoList = task.invoke(api)
                    infoList.forEach { info ->
                        info.run {
                            // A null mCode skips both the error and the data dispatch, but the
                            // result is still logged.
                            info.mCode?.let { code ->
                                if (code != StConfig.getInstance().successCode) {
                                    // Any code other than successCode goes to the error hook with
                                    // the server message; only a success code sets live data.
                                    mErrorCodeEvent.invoke(code, mMessage, taskId)
                                } else mLiveDataMap[taskId]?.value = mData
                            }
                            StLogUtils.log("taskId-${taskId}--->${mData.st2Json()}")
                        }
                    }
                    mm.clear()
                    // These flags reset so that the next request shows the loading dialog but not
                    // the layout loader.
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, false, taskId)
                } catch (e: Exception) {
                    // The UI handling is skipped when the scope is no longer active.
                    if (viewModelScope.isActive) {
                        // A failed load steps the page back, for example from 3 to 2. Page 1 is
                        // never lowered.
                        if (mPage > 1) mPage--
                        mIsShowLoading = true
                        mIsShowLayoutLoading = false
                        mDialogDismiss.invoke(true, true, taskId)
                        // The toast text depends on the exception type; any type not listed falls
                        // back to the generic error string.
                        when (e) {
                            is ConnectException, is UnknownHostException -> stShowToast(
                                stGetResString(R.string.connect_error)
                            )
                            is TimeoutException, is SocketTimeoutException -> stShowToast(
                                stGetResString(R.string.connect_time_out)
                            )
                            is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                            else -> stShowToast(stGetResString(R.string.other_error))
                        }
                        StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                    }
                }



            }

    }

    override fun stSpringViewJoinRefresh() {
        // The base refresh runs first, then the list is requested again.
        super.stSpringViewJoinRefresh()
        getSignList()
    }
}
