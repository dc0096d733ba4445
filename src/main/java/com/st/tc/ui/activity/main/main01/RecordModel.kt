/*
 * Runs one network task in the view model's coroutine scope: it registers a suspend function under
 * a task id, checks connectivity, may show a loading dialog, builds a Retrofit Api client from
 * StConfig settings and invokes the function with it. Each returned result is sent by its code
 * either to the error event or to the LiveData registered for that task id, and then logged.
 * Loading flags are reset and the dialog is dismissed on both success and failure.
 */
package com.st.tc.ui.activity.main.main01

import androidx.lifecycle.MutableLiveData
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

class RecordModel : StCoroutineModel() {

    /**
     * 获取差保数据
     *
     * @param phone String
     */
    fun getRecordInfo(
        phone: String
    ) {
        viewModelScope.launch {
            try {

                // The request is a suspend function that takes the built Api, so this
                // launch-and-dispatch path can run any set of calls and collect their wrapped
                // results.
                val function: suspend (Api) -> List<BaseResultInfo<*>> = {

                    val mutableList: MutableList<BaseResultInfo<*>> = ArrayList()

                    mutableList
                }
                val taskId: Int = 0
                // The shared map is cleared before storing, so this function is the only entry
                // under task id 0.
                mm.clear()
                mm[taskId] = function
                // Without a connection the method returns early: it dismisses the dialog for this
                // task, resets the receiver's first flag and sends nothing.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(first = false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val trim = StConfig.getInstance().baseUrl
                val trim1 = trim
                val rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create()
                // The client is rebuilt on each call from StConfig's base URL and OkHttp builder,
                // with Gson conversion and an RxJava2 call adapter.
                val retrofit = Retrofit.Builder().baseUrl(trim1)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build()
                val create =
                    retrofit.create(
                        Api::class.java
                    )
                val result = function.invoke(create)
                for (e in result) {
                    // A result with a null code is not dispatched but is still logged below; a
                    // success code posts mData only if a LiveData is registered for the task.
                    e.mCode?.let {
                        if (it != StConfig.getInstance().successCode) {
                            //请求错误
                            mErrorCodeEvent(it, e.mMessage, taskId)
                        } else {
                            //请求成功
                            val taskLiveData = mLiveDataMap[taskId] as MutableLiveData<Any>?
                            taskLiveData?.value = e.mData
                        }
                    }
                    StLogUtils.log("taskId-" + taskId + "--->" + e.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Errors are handled only while the scope is still active, so a cleared view model
                // shows no toast. The page counter steps back once but never below 1, e.g. page 3
                // becomes 2.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, 0)
                    when (e) {
                        is ConnectException -> stShowToast(stGetResString(R.string.connect_error))
                        is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log(
                        "error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }


}
