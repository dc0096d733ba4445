/*
 * Loads one result over the network on the view model's coroutine scope and publishes it under
 * task id 1. getYunChangInfo stores a request lambda in mm, checks connectivity, may show a
 * loading dialog, builds a Retrofit service, runs the lambda and sends each result either to the
 * LiveData in mLiveDataMap or to mErrorCodeEvent. The inherited loading flags and mPage are reset
 * on both the success path and the failure path, and failures show a toast chosen by exception
 * type.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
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

class LtxSqj01Model : StCoroutineModel() {
    fun getYunChangInfo() {
        viewModelScope.launch {
            try {
                mm.clear()
                // The token is read from MMKV only when the lambda is invoked, so it is fetched at
                // request time rather than when getYunChangInfo starts.
                val request: suspend (Api) -> List<BaseResultInfo<*>> = { api: Api ->
                    val token = api.getStMMKV_C().getString("Authorization", "") as String
                    mutableListOf(
                        api.getYunChangInfo(token)
                    )
                }
                // The lambda is stored before the connectivity check, so when the early offline
                // return is taken it is left in mm.
                mm[1] = request
                // When offline, no request is sent and the dialog is dismissed with both flags
                // false.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit instance and OkHttp client are built on every call; the Gson
                // converter parses the response, and a malformed body throws JsonSyntaxException,
                // which the catch below handles.
                val builder: Retrofit.Builder =
                    Retrofit.Builder().apply {
                        baseUrl(StConfig.getInstance().baseUrl)
                        client(StConfig.getInstance().okHttpClient.build())
                        addConverterFactory(
                            GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                        )
                        addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create()
                        )
                    }
                val apiService: Api = builder.build().create(Api::class.java)
                // The !! relies on key 1 having been filled earlier in this same coroutine; the
                // list holds exactly one result.
                val listApiResult: List<BaseResultInfo<*>> = mm[1]!!.invoke(apiService)
                for (baseResultInfo in listApiResult) {
                    val code: Int? = baseResultInfo.mCode
                    if (code != null) {
                        val ii: Int = code
                        val sss: Any = StConfig.getInstance().successCode
                        // A result counts as success only when successCode is an Int equal to the
                        // code. For example, with successCode 200, code 200 sets the LiveData,
                        // while code 401 calls mErrorCodeEvent(401, message, 1); a null code
                        // triggers neither but is still logged.
                        if (sss is Int && ii == sss) {
                            @Suppress("UNCHECKED_CAST")
                            val mld: MutableLiveData<Any>? =
                                mLiveDataMap[1] as MutableLiveData<Any>?
                            mld?.value = baseResultInfo.mData
                        } else {
                            mErrorCodeEvent.invoke(ii, baseResultInfo.mMessage, 1)
                        }
                    }
                    StLogUtils.log("taskId-${1}--->${baseResultInfo.mData.st2Json()}")
                }
                // After success, mm is cleared and the flags are reset so that the next call shows
                // the loading dialog again.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 1)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {//协程需要时取消，所以需要在这里在try catch 模块下紧跟判断协程是否活跃的判断
                    //	判断是否分页加载数据
                    if (mPage > 1) {
                        //减回去，模拟一开始的情况进行加载
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // This matches the success reset, except that the second argument is true to
                    // mark a failed load.
                    mDialogDismiss.invoke(true, true, 1)
                    // The toast depends on the exception class; for example,
                    // SocketTimeoutException shows connect_time_out, and any unlisted type falls
                    // back to other_error.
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
