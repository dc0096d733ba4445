/*
 * Extension on CashOutModel that runs the balance request, calling Api.txGan with the stored token
 * and the caller's map, on viewModelScope. The call is kept in mm under task id 2 while it runs.
 * Its result is checked against StConfig's successCode and then either posted to mLiveDataMap[2]
 * or passed to mErrorCodeEvent. Loading dialogs are shown and dismissed around the request.
 * Network, timeout, JSON and other exceptions each map to their own toast and undo one mPage step.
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
 * Key for mm and mLiveDataMap; the screen must observe the LiveData stored at key 2 to receive the
 * balance data.
 */
private val CASHOUTGETAMOUNT = 2
//获取余额
fun CashOutModel.getAmount(map: Map<String, Any>) {
    viewModelScope.launch {
        var taskId = 0
        try {
            // The token is read from stMMKV_C under "Authorization" with an empty-string default.
            // Inside this block the parameter named Api hides the Api type.
            val function: suspend (Api: Api) -> MutableList<BaseResultInfo<*>> =  {
                    Api->
                val token= Api.stMMKV_C.getString("Authorization","") as String
                val it = Api.txGan(token,map)
                val f=mutableListOf<BaseResultInfo<*>>()
                f.add(it)
                f
            }
            // mm is cleared before this call is stored, so a call that another method stored
            // earlier and has not finished is dropped.
            taskId = CASHOUTGETAMOUNT
            mm.clear()
            mm[taskId] = function
            if (!this@getAmount.stNetWorkIsConnect()) {
                mDialogDismiss(false, false, taskId)
                StBaseReceiver.setFirst(false)
                return@launch
            }
            // Both the success path and the catch path reset mIsShowLoading to true, so the dialog
            // shows again on the next call unless a caller turns it off first.
            if (mIsShowLoading) {
                mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
            }
            //发裸的请求
            RetrofitApi.getInstance()
            val responseApi = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .client(StConfig.getInstance().okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
            // The single response is wrapped in a list, so the loop treats it the same as several
            // results; a null mCode skips both branches.
            val list=function(responseApi)
            //有可能有多个task回调信息
            list.forEach { baseResultInfo ->
                baseResultInfo.mCode?.let {
                    if (it.toInt() == StConfig.getInstance().successCode) {
                        // viewModelScope runs on the main dispatcher, so assigning value directly
                        // is allowed here.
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
            if (viewModelScope.isActive) {
                // An mPage of 2 becomes 1 on failure; values of 1 or less stay as they are.
                if (mPage > 1) {
                    mPage -= 1
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, true, taskId)
                // ConnectException and UnknownHostException share one message, both timeout types
                // share another, and a Gson parse error has its own; every other exception falls
                // to other_error.
                when (e) {
                    is ConnectException, is UnknownHostException -> this@getAmount.stShowToast(this@getAmount.stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> this@getAmount.stShowToast(this@getAmount.stGetResString(R.string.connect_time_out))
                    is JsonSyntaxException -> this@getAmount.stShowToast(this@getAmount.stGetResString(R.string.json_error))

                    else -> this@getAmount.stShowToast(this@getAmount.stGetResString(R.string.other_error))
                }
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }
}
