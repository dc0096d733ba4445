/*
 * Runs two network requests from the account screen through one shared flow. Each method wraps an
 * Api call in a suspend block keyed by a fixed task id, checks connectivity, shows the loading
 * dialog, builds a Retrofit Api from StConfig and invokes the block on it. Results are routed by
 * code, either to mErrorCodeEvent or into mLiveDataMap under the same task id, so observers must
 * look up ids 2 and 3. Loading flags inherited from StCoroutineModel are reset after every
 * finished call, and failures are mapped to toast messages by exception type.
 */
package com.st.tc.ui.activity.main.newMain01.account.tx

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stString2Md5
import com.st.library.stExtend.stMMKV_C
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

class NewAccountXModel : StCoroutineModel() {
    /**
     * 提现.
     */
    fun tx() {
        viewModelScope.launch {
            // Task id 2 keys both mm and mLiveDataMap for this request; txIt uses 3, so the two
            // results never land in the same LiveData.
            val taskId = 2
            // The block runs later with the built Api as its receiver, so the Authorization value
            // is read from stMMKV_C at request time rather than at launch; it yields a one-element
            // list.
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(tx(stMMKV_C.getString("Authorization", "") as String))
            }
            try {
                // Clearing first leaves mm holding only this block; it stays there if the offline
                // return below is taken and is cleared only after a completed response.
                mm.clear()
                mm[taskId] = block
                // When offline, the dismiss callback gets false flags and the method returns
                // before any request is made or the loading dialog is shown.
                if (!this@NewAccountXModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    // 显示加载框
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                // The value is discarded; the Api used below is built fresh on every call from
                // StConfig's base URL and a new OkHttp client.
                RetrofitApi.instance
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // Suspends until the response is parsed; network and parsing exceptions surface
                // here and go to the catch.
                val result = block.invoke(api)

                // A bean with a null mCode reaches neither branch but is still logged. If no
                // LiveData is registered for the task id, successful data is dropped.
                result.forEach { bean ->
                    bean.mCode?.let { code ->
                        if (code != StConfig.instance.successCode) {
                            mErrorCodeEvent.invoke(code, bean.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = bean.mData
                        }
                    }
                    StLogUtils.log("taskId-${taskId}--->${bean.mData.st2Json()}")
                }
                mm.clear()
                // The flags are restored so that the next call shows the dialog loader rather than
                // the layout loader.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second argument is false here and true only in the catch path.
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // A cancelled scope, such as after the ViewModel is cleared, also throws here;
                // this check keeps that case from touching the UI.
                if (viewModelScope.isActive) {
                    // Rolls back a page advance: mPage 3 becomes 2, while 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    // The exception type chooses the toast: connect and unknown host first, then
                    // both timeout types, then JSON parsing, and otherwise a generic message.
                    if (e is ConnectException || e is UnknownHostException) {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.other_error))
                    }
                    // printStackTrace writes the trace while the string is built; its Unit result
                    // ends up in the logged text.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 提现.
     */
    fun txIt(amount: Int, payPass: String) {
        // The body map is built before launch and captured by the block; amount is sent as an Int.
        val map = mutableMapOf<String, Any>()
        map["amount"] = amount
        // The map holds only the MD5 string of payPass.
        map["payPass"] = payPass.stString2Md5()
        viewModelScope.launch {
            // Same flow as tx, keyed by task id 3; only the request body differs.
            val taskId = 3
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(txIt(stMMKV_C.getString("Authorization", "") as String, map))
            }
            try {
                mm.clear()
                mm[taskId] = block
                if (!this@NewAccountXModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    // 显示加载框
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.instance
                val factory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                val result = block.invoke(api)

                result.forEach { bean ->
                    bean.mCode?.let { code ->
                        if (code != StConfig.instance.successCode) {
                            mErrorCodeEvent.invoke(code, bean.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = bean.mData
                        }
                    }
                    StLogUtils.log("taskId-${taskId}--->${bean.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        this@NewAccountXModel.stShowToast(this@NewAccountXModel.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
