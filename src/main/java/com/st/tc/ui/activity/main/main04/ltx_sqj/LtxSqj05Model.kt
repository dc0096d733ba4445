/*
 * Runs five authorized API requests, each tagged with a fixed task id from 1 to 5, through one
 * shared launcher. Each public method reads the saved Authorization string from MMKV and wraps the
 * matching Api call in a block. launchTask builds an Api client, runs that block in
 * viewModelScope, and sends each result's data to the LiveData registered under that id, or
 * reports its code as an error. The loading flags, mPage and the pending-block map mm are
 * inherited state that launchTask resets on both success and failure.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class LtxSqj05Model : StCoroutineModel() {

    // 获取默认地址信息
    fun getDefaultAddressInfo() {
        // Inside the block Api is the receiver, so this call goes to the Api method that takes the
        // token, not back to this method. Every method repeats the same Authorization lookup.
        launchTask(1) {
            mutableListOf(getDefaultAddressInfo(stMMKV_C.getString("Authorization", "") as String))
        }
    }

    fun getYunChangThInfo(productId: Int) {
        launchTask(2) {
            mutableListOf(getYunChangThInfo(stMMKV_C.getString("Authorization", "") as String, productId))
        }
    }

    /**
     * Task id 3; the three ids are passed in the order the Api call expects, after the token.
     */
    fun getThFee(addressId: Int, productCount: Int, productId: Int) {
        launchTask(3) {
            mutableListOf(
                getThFee(stMMKV_C.getString("Authorization", "") as String, addressId, productCount, productId)
            )
        }
    }

    fun getYunChangPayList() {
        launchTask(4) {
            mutableListOf(getYunChangPayList(stMMKV_C.getString("Authorization", "") as String))
        }
    }

    /**
     * Task id 5; results reach only the LiveData registered under 5.
     */
    fun yunChangPay(addressId: Int, payChannel: Int, productCount: Int, productId: Int) {
        launchTask(5) {
            mutableListOf(
                yunChangPay(
                    stMMKV_C.getString("Authorization", "") as String,
                    addressId,
                    payChannel,
                    productCount,
                    productId
                )
            )
        }
    }

    // 执行请求：成功时把数据分发到 taskId 对应的 LiveData，失败时回退页码并提示错误
    private fun launchTask(taskId: Int, block: suspend Api.() -> MutableList<BaseResultInfo<*>>) {
        viewModelScope.launch {
            try {
                // Clearing first means mm holds only the newest task's block, keyed by its id.
                mm.clear()
                mm[taskId] = block
                // With no network the dialog is dismissed and the coroutine returns before any
                // loading UI or request.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // After every finish mIsShowLoading is set back to true, so the next request shows
                // the dialog unless the caller clears the flag beforehand.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit client is built on every call, using the configured base URL, the
                // OkHttp client and the shared Gson.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = api.block()
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Example: with successCode 200, code 200 sets the data on
                        // mLiveDataMap[id] and code 401 goes to mErrorCodeEvent. If successCode is
                        // not an Int, every non-null code is treated as an error. A null code is
                        // only logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no LiveData is registered for this id, the data is dropped.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // mm is cleared here only on success; a failed task leaves its block in mm.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Cancelling the scope also lands here, but the isActive check skips the UI and
                // paging updates.
                if (viewModelScope.isActive) {
                    // The page step is undone only above 1: mPage 3 becomes 2, and 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
