/*
 * Sends the Ali account binding request as task 8 and routes its outcome through CashOutModel's
 * callbacks. The request lambda is stored in mm, the network is checked and the loading dialog
 * shown, then the lambda runs against an Api for the configured base URL. Each result either
 * raises mErrorCodeEvent or feeds the task's LiveData, and both success and a caught exception end
 * by resetting the loading flags and calling mDialogDismiss.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive

suspend fun CashOutModel.bindAliAccountBlock(map: Map<String, Any>) {

    // Shared key for mm, mLiveDataMap and every dismiss and error callback below.
    val taskId = 8

    val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
        bindAliAccountRequest(it, map)
    }
    try {

        // Clearing first leaves this block as the only entry in mm, and it stays there if the
        // network check returns early.
        mm.clear()
        mm[taskId] = block

        // With no connection the dialog is dismissed with both flags false, and the method returns
        // before any request is sent.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss.invoke(false, false, taskId)
            StBaseReceiver.first = false
            return
        }
        if (mIsShowLoading) {
            mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
        }

        val body = RetrofitApi.getInstance().getInterface<Api>(baseUrl = StConfig.getInstance().baseUrl)

        block.invoke(body).forEach {
            // A non-success code goes to mErrorCodeEvent with its message, and a success code sets
            // mData on the task's LiveData, or on nothing if none is registered. A null code does
            // neither, but the result is still logged.
            it.mCode?.toInt()?.let { code ->
                if (code != StConfig.getInstance().successCode) {
                    mErrorCodeEvent.invoke(
                        code, it.mMessage, taskId
                    )
                } else {

                    ((mLiveDataMap[taskId] as MutableLiveData<Any>?))?.value = it.mData
                }
            }
            StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
        }

        mm.clear()
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss.invoke(true, false, taskId)
    } catch (e: Exception) {
        // Nothing is reported once the scope is cancelled; otherwise mPage steps back by one while
        // above 1.
        if (viewModelScope.isActive) {
            if (mPage > 1) mPage--
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss.invoke(true, true, taskId)
            when (e) {
                is ConnectException, is UnknownHostException -> stShowToast(
                    stGetResString(com.st.library.R.string.connect_error)
                )
                is TimeoutException, is SocketTimeoutException -> stShowToast(
                    stGetResString(com.st.library.R.string.connect_time_out)
                )
                is JsonSyntaxException -> stShowToast(
                    stGetResString(com.st.library.R.string.json_error)
                )
                else -> stShowToast(
                    stGetResString(com.st.library.R.string.other_error)
                )
            }
            // printStackTrace runs inside the template, so its Unit result ends the logged text
            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
        }
    }
}
