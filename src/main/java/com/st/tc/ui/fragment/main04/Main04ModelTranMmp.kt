/*
 * Sends the transfer request as task 8 in the same way as login: tranMmpInner wraps the map into
 * an action that calls tranMmpRequest, and tranMmpTask stores that action in mm, checks the
 * network, builds a Retrofit Api and invokes the action with it. tranMmpRequest reads the token
 * from stMMKV_C and calls Api.tranMmp with it and the map, giving a one-element list. Results with
 * the success code set the task 8 LiveData, other codes go to mErrorCodeEvent, and exceptions roll
 * back the page and show a toast by type.
 */
package com.st.tc.ui.fragment.main04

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

/**获取请求*/
suspend fun Api.tranMmpRequest(map:MutableMap<Any,Any>): List<BaseResultInfo<Any>> {
    /**token*/
    val authorization: String = stMMKV_C.getString("Authorization", "") as String
    // Wraps the single call in a list so it fits the list of results the task loop walks.
    return mutableListOf(tranMmp(
        authorization,map))
}

internal suspend fun Main04Model.tranMmpTask(map: Map<*, *>) {
    try {
        val taskId = 8
        mm.clear()
        val action = tranMmpInner(map)
        mm[taskId] = action
        // With no network the dialog is dismissed with both flags false and the task returns
        // before Retrofit is built, leaving the action stored in mm.
        this.stNetWorkIsConnect().let {
            if (!it) {
                this.mDialogDismiss.invoke(false, false, taskId)
                StBaseReceiver.setFirst(false)
                return
            }
        }
        if(mIsShowLoading){
            this.mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
        }
        RetrofitApi.getInstance()
        val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
        val retrofit = Retrofit.Builder()
            .baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val stApi = retrofit.create(Api::class.java)
        //action 为一个协程suspend函数
        val result = action.invoke(stApi)
        // Here the code is compared with successCode as it is, with no toInt conversion as in
        // login.
        result.forEach {
            // 没有返回码的结果只记录日志
            it.mCode?.let { resultCode ->
                if (resultCode == StConfig.getInstance().successCode) {
                    // If no LiveData is registered under task 8 the data is dropped, though it is
                    // still logged below.
                    mLiveDataMap[taskId]?.value = it.mData
                } else {
                    this.mErrorCodeEvent.invoke(resultCode, it.mMessage, taskId)
                }
            }
            StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
        }
        mm.clear()
        mIsShowLoading=true
        mIsShowLayoutLoading=false
        this.mDialogDismiss.invoke(true, false, taskId)
    } catch (e: Exception) {
        // The body runs at most once, since it ends in break, and only while the ViewModel scope
        // is still active; a cancelled scope skips the rollback and the toast.
        while (viewModelScope.isActive) {
            if (mPage > 1) {
                mPage--
            }
            mIsShowLoading=true
            mIsShowLayoutLoading=false
            // Uses the literal 8 because taskId is declared inside the try block and is not
            // visible here.
            this.mDialogDismiss.invoke(true, true, 8)
            when (e) {
                is ConnectException, is UnknownHostException -> {
                    //无法连接网络或主机
                    this.stShowToast(this.stGetResString(R.string.connect_error))
                }
                is TimeoutException, is SocketTimeoutException -> {
                    //网络连接超时
                    this.stShowToast(this.stGetResString(R.string.connect_time_out))
                }
                is JsonSyntaxException -> {
                    //数据解析异常
                    this.stShowToast(this.stGetResString(R.string.json_error))
                }
                else -> {
                    this.stShowToast(this.stGetResString(R.string.other_error))
                }
            }
            StLogUtils.log(
                ("error---->" + e.st2Json() + e.printStackTrace()).toString()
            )
            break
        }
    }
}

/** The request that tranMmpTask keeps under task 8: the transfer with the stored token. */
@Suppress("UNCHECKED_CAST")
internal fun tranMmpInner(map: Map<*, *>): suspend (Api) -> List<BaseResultInfo<*>> =
    { api -> api.tranMmpRequest(map.toMutableMap() as MutableMap<Any, Any>) }
