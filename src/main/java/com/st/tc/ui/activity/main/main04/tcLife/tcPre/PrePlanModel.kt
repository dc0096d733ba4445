/*
 * Submits a plan to the server inside the view model's coroutine scope and shows a loading dialog
 * around the request. submitPlan stores the request lambda in mm under key 0 and checks
 * connectivity. It then builds an Api client from StConfig settings and runs the lambda. Each
 * result goes either to an error-code event or to the LiveData under task id 0. On any exception
 * it steps the page back, closes the dialog in error mode and shows a toast chosen by the
 * exception type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcPre

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stMMKV_C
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

class PrePlanModel : StCoroutineModel() {

    //提交计划
    fun submitPlan() {
        viewModelScope.launch {
            // Task id 0 is the key shared by mm, mLiveDataMap and the dialog callbacks, so
            // observers of the result must register under 0.
            val taskId = 0
            try {
                mm.clear()
                // The lambda uses Api as its receiver, so it can run only once an Api instance is
                // built; the token comes from MMKV with an empty default.
                val taskCh: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf<BaseResultInfo<*>>(
                        submitPlan(stMMKV_C.getString("Authorization", "") as String)
                    )
                }
                mm[0] = taskCh
                // With no network the method returns before any request and leaves the lambda
                // stored in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val taskModel = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                // This call suspends until the request ends, and the list it returns holds exactly
                // one result.
                val taskResultList = taskCh.invoke(taskModel)
                taskResultList.forEach { info ->
                    val code = info.mCode
                    // A result whose code is null is only logged and reaches neither the error
                    // event nor the LiveData.
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // These flags are reset so that the next call shows the dialog but not the layout
                // loading.
                mIsShowLayoutLoading = false
                mIsShowLoading = true
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // When the scope has been cancelled, all UI handling and logging for the exception
                // is skipped.
                if (viewModelScope.isActive) {
                    // A failure undoes a page step, but a page of 1 or less is left unchanged.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLayoutLoading = false
                    mIsShowLoading = true
                    mDialogDismiss(true, true, taskId)
                    // Connection, timeout and JSON parse failures each get their own toast text,
                    // and every other exception shares one generic message.
                    when (e) {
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
