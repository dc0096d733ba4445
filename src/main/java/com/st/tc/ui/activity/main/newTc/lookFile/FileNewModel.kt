/*
 * Deletes a credit card by id through one network request run in the view model's coroutine scope.
 * deleteCard stores the request under task id 1 in the shared mm map, checks connectivity, shows
 * the loading dialog, builds an Api and runs the request. Each result's code is checked against
 * the configured success code: a match posts the data to the task's LiveData, and anything else
 * raises the error-code event. On failure the page counter steps back, the dialog closes and a
 * toast matching the exception type is shown.
 */
package com.st.tc.ui.activity.main.newTc.lookFile

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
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

class FileNewModel :StCoroutineModel(){

    /*****
     * 删除信用卡
     * */
    fun deleteCard(id:Int){
        viewModelScope.launch {
            // The same id keys the mm entry, the LiveData lookup, the error event and every dialog
            // dismiss call below.
            val taskId = 1
            //request
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    api: Api ->
                val mOptions = api.stMMKV_C.getString("Authorization","") as String
                mutableListOf(
                    api.editCreditInfo1XykSt(mOptions,id)
                )
            }
            try {
                // Clearing first leaves this request as the only entry in mm.
                mm.clear()
                mm[taskId] = request
                // Without a network the request is never sent, and the dialog is dismissed with
                // both flags false.
                if (!this@FileNewModel.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // Api instance built from the shared base url, client and Gson
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in request(api)) {
                    info.mCode?.let { code ->
                        val successCode = StConfig.getInstance().successCode
                        // A success code that is not an Int fails this check, so every result
                        // becomes an error. For example, with success code 200, a code of 200
                        // posts the data and 401 raises the error event.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no LiveData is registered for task 1, the data is dropped without
                            // an error.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    // A result with a null code hits neither branch and is only logged.
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // The flags return to their defaults, so the next call shows the dialog again
                // unless a caller changes them.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Once the scope is cancelled, the exception is ignored with no toast or dismiss.
                if (viewModelScope.isActive) {
                    // Undoes a page step, for example 3 becomes 2. Page 1 stays 1.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The toast text depends on the error: failed connection, timeout, bad JSON or
                    // any other error.
                    if (e is ConnectException || e is UnknownHostException) {
                        this@FileNewModel.stShowToast(this@FileNewModel.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        this@FileNewModel.stShowToast(this@FileNewModel.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        this@FileNewModel.stShowToast(this@FileNewModel.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        this@FileNewModel.stShowToast(this@FileNewModel.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


}
