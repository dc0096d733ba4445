/*
 * Sends two authorized requests through a shared coroutine helper and delivers each result to the
 * caller by a numeric task id. Each public method supplies a block that calls the API with the
 * saved token, and the helper runs it in the ViewModel scope. It records the block in mm and
 * checks the network first. It then builds a Retrofit client, checks each response code against
 * the configured success code, and posts the data or an error event. Failures roll back the page
 * counter and show a toast chosen by the exception type.
 */
package com.st.tc.ui.activity.main.main04.tree.consumeM

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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

class ConsumeModel: StCoroutineModel() {
    /**
     * 查询信息，结果发送到 taskId 1
     */
    fun getPing(){
        // The token is read from MMKV under "Authorization", and an empty string is sent if
        // nothing is stored.
        launchRequest(1) { api ->
            mutableListOf(
                api.consume(api.getStMMKV_C().getString("Authorization", "") as String)
            )
        }
    }

    /**
     * 提交请求，结果发送到 taskId 2
     * @param amount Int 金额
     * @param payPassword String 支付密码
     */
    fun pingDoIt(amount: Int, payPassword: String){
        // The body map is built once, outside the block, so the block always sends these two
        // values.
        val map = mutableMapOf<String,Any>("amount" to amount,"payPassword" to payPassword)
        launchRequest(2) { api ->
            mutableListOf(
                api.consumeDoIt(
                    api.getStMMKV_C().getString("Authorization", "") as String,
                    map
                )
            )
        }
    }

    /**
     * 执行网络请求，并按 taskId 分发结果或处理异常
     */
    private fun launchRequest(taskId: Int, block: suspend (Api) -> MutableList<BaseResultInfo<*>>) {
        // The launch is tied to viewModelScope, so clearing the ViewModel cancels the request.
        viewModelScope.launch {
            try {
                // After this step mm holds only the current block, keyed by its task id. It is
                // cleared again on success but left in place when an exception is thrown.
                mm.clear()
                mm[taskId] = block
                //无网络
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val list = block(api)
                // Entries are handled in list order. For example, with successCode 200, code 200
                // posts mData to mLiveDataMap[taskId] and code 401 goes to mErrorCodeEvent. A null
                // code is only logged.
                for (info in list) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // If the configured success code is not an Int, every non-null code counts
                        // as an error.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // These flags are reset after every finished request, so the next call shows the
                // loading dialog but not the layout loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                //异常
                if (viewModelScope.isActive) {
                    // The page counter is rolled back, for example from 3 to 2. A value of 1 or
                    // less is left as it is.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        stShowToast(stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        stShowToast(stGetResString(com.st.library.R.string.json_error))
                    } else {
                        stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
