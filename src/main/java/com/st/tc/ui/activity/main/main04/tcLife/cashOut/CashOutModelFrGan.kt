/*
 * Extension on CashOutModel that sends one authorized request through Api.frGan on viewModelScope
 * and routes the outcome into the model's shared state. The request is wrapped as a suspend
 * function and stored in mm under task id 5, then run against an Api built from StConfig. A result
 * whose mCode equals successCode goes to mLiveDataMap[5], and any other code goes to
 * mErrorCodeEvent. mm is cleared before storing and again after success, so it holds at most this
 * one call. On failure the loading flags are reset, mPage steps back and a toast chosen by
 * exception type is shown.
 */
package com.st.tc.ui.activity.main.main04.tcLife.cashOut

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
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
 * Task id that keys both mm and mLiveDataMap for this call; without an entry at key 5 in
 * mLiveDataMap, the ?. on assignment drops the data silently.
 */
private val CASHOUTFRGAN = 5
fun CashOutModel.frGan(map: Map<String, Any>) {
    viewModelScope.launch {
        var taskId = 0
        try {
            val function: suspend (Api: Api) -> MutableList<BaseResultInfo<*>> =  {
                    Api->
                val it = Api.frGan(Api.stMMKV_C.getString("Authorization","") as String, map)
                val f=mutableListOf<BaseResultInfo<*>>()
                f.add(it)
                           f
            }
            taskId = CASHOUTFRGAN
            mm.clear()
            mm[taskId] = function
            // With no network the method returns before the request and before the final
            // mm.clear(), so the function stays stored under task id 5.
            if (!this@frGan.stNetWorkIsConnect()) {
                mDialogDismiss(false, false, taskId)
                StBaseReceiver.setFirst(false)
                return@launch
            }
            if (mIsShowLoading) {
                mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            }
            //发裸的请求
            RetrofitApi.getInstance()
            // A new Retrofit instance is built on every call, using StConfig's base URL and OkHttp
            // client builder and the shared Gson from GsonUtil.
            val responseApi = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
             val list=function(responseApi)
            //有可能有多个task回调信息
            list.forEach { baseResultInfo ->
                baseResultInfo.mCode?.let {
                    // Reached only when mCode is non-null; a result with a null code is neither
                    // delivered nor reported and is only logged.
                    if (it.toInt() == StConfig.getInstance().successCode) {
                        mLiveDataMap[taskId]?.value = baseResultInfo.mData
                    } else {
                        mErrorCodeEvent(it.toInt(), baseResultInfo.mMessage, taskId)
                    }
                }
                StLogUtils.log("taskId-$taskId--->${baseResultInfo.mData.st2Json()}")
            }
            //将请求删除掉
            mm.clear()
            //设置showLoading 和 showLayoutLoading 为正常状态
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss(true, false, taskId)
        } catch (e: Exception) {
            // Once the scope is cancelled, for example when the ViewModel is cleared, isActive is
            // false, so the cancellation exception changes no state and shows no toast.
            if (viewModelScope.isActive) {
                // Rolls back one page on failure: an mPage of 3 becomes 2, while 1 or less is left
                // unchanged.
                if (mPage > 1) {
                    mPage -= 1
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> this@frGan.stShowToast(this@frGan.stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> this@frGan.stShowToast(this@frGan.stGetResString(R.string.connect_time_out))
                    is JsonSyntaxException -> this@frGan.stShowToast(this@frGan.stGetResString(R.string.json_error))

                    else -> this@frGan.stShowToast(this@frGan.stGetResString(R.string.other_error))
                }
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }
}
