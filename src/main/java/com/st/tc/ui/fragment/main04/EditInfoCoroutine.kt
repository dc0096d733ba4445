/*
 * Runs the edit-info request end to end for a StCoroutineModel. It stores the request function
 * under a task key, checks the network and shows the loading dialog. It then builds an Api, runs
 * editInfoInnerCoroutine, and sends each result either to the error callback or to that task's
 * LiveData. Exceptions are turned into toast messages chosen by exception type.
 */
package com.st.tc.ui.fragment.main04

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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//更新信息
internal suspend fun editInfoCoroutine(model:StCoroutineModel,avatar:String){
    // Key used to store the request in mm, to look up the LiveData in mLiveDataMap and to identify
    // the task in the callbacks.
    val tag = 5

    try {

        // Wraps the call so it can be stored in model.mm with only an Api left to supply.
        val mFnOne: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api: Api -> editInfoInnerCoroutine(api,avatar) }



        // Clearing first makes this request the only entry in mm.
        model.mm.clear()
        model.mm[tag] = mFnOne

        //检测网络
        if (!model.stNetWorkIsConnect()) {
            // When offline, the dialog is dismissed and the function returns before any request is
            // made; mm still holds the request.
            model.mDialogDismiss.invoke(false, false, tag)
            StBaseReceiver.setFirst(false)
            return
        }

        if (model.mIsShowLoading) {
            model.mDialogShow.invoke(model.mIsShowLoading, model.mIsShowLayoutLoading)
        }

        RetrofitApi.getInstance()
        // A fresh Retrofit Api built from StConfig's base URL and client, with Gson conversion and
        // an RxJava2 call adapter.
        val mApi = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)


        mApi.let {
            val mList = mFnOne.invoke(it)
            mList.forEach {

                //处理返回结果
                it.run {
                    val mCode = mCode

                    mCode?.let {
                        // Any code other than successCode goes to mErrorCodeEvent; a null code
                        // reaches neither branch, so it is only logged.
                        if (it != StConfig.getInstance().successCode) {
                            model.mErrorCodeEvent.invoke(it, mMessage, tag)
                        } else {
                            // Data is published only if a LiveData is registered under tag.
                            model.mLiveDataMap[tag]?.value = mData
                        }
                    }

                    StLogUtils.log("taskId-${tag}--->${mData.st2Json()}")
                }
            }

        }
        // On success, the stored request is removed and both loading flags are reset before the
        // dialog is dismissed.
        model.mm.clear()
        model.mIsShowLoading = true
        model.mIsShowLayoutLoading = false
        model.mDialogDismiss.invoke(true, false, tag)
    } catch (e: Exception) {
        // If the ViewModel scope is no longer active, return without touching the page, flags or
        // UI.
        if (!model.viewModelScope.isActive) return

        model.apply {
            // Steps the page back by one but never below 1: for example, 3 becomes 2 and 1 stays
            // 1.
            if (mPage > 1) {
                mPage--
            }
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            // The second flag is true here, while the success path passes false.
            mDialogDismiss.invoke(true, true, tag)
            // Connection, timeout and JSON parse failures each get their own message, and
            // everything else gets the generic one.
            when (e) {
                is ConnectException, is UnknownHostException -> {
                    stShowToast(msg = stGetResString(R.string.connect_error))
                }
                is TimeoutException, is SocketTimeoutException -> {
                    stShowToast(msg = stGetResString(R.string.connect_time_out))
                }
                is JsonSyntaxException -> {
                    stShowToast(msg = stGetResString(R.string.json_error))
                }
                else -> {
                    stShowToast(msg = stGetResString(R.string.other_error))
                }
            }
        }
        StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
    }
}
