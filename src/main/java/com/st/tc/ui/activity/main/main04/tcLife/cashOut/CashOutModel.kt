/*
 * Runs the cash-out screen's server calls: bank-card info, several amount requests, a detail list,
 * a code fetch and an account binding. Each public method builds its request body on the caller's
 * thread, then launches a coroutine in viewModelScope. That coroutine stores the call, checks
 * connectivity, shows the loading dialog, builds a Retrofit client from StConfig and invokes one
 * Api method with the Authorization token read through stMMKV_C. Results come back through the
 * inherited mLiveDataMap, mErrorCodeEvent and mDialogDismiss hooks, keyed by a fixed taskId per
 * method. The loading flags are reset to their defaults after every finished or failed call.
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
import com.st.library.stExtend.stString2Md5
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

/**
 * All eight methods share the same body apart from their Api call, request body and taskId, so a
 * change to the request flow must be made in each of them. The taskIds are 1 getBank02Info, 2
 * getAmount, 3 moveAmount, 4 txDetail, 5 frGan, 6 tgGan, 7 getCode and 8 bindAliAccount. A view
 * receives data only if it registered a LiveData in mLiveDataMap under the same number.
 */
class CashOutModel : StCoroutineModel() {

    /**
     * Takes no input; the only request parameter is the stored Authorization token.
     */
    fun getBank02Info() {
        viewModelScope.launch {
            // taskId 1 tags everything this request reports: the stored call, every dismiss, any
            // error event and the LiveData slot that receives the data.
            val taskId = 1
            try {
                // The lambda wraps the single response in a list so the loop below treats every
                // method alike. The token is read when the lambda runs, not when it is built, and
                // an absent key falls back to the empty default.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.bindCard02Info(it.stMMKV_C.getString("Authorization", "") as String)) }
                // Clearing first means that after the next line mm holds only this task's entry,
                // replacing whatever an earlier method of this class stored.
                mm.clear()
                mm[taskId] = call
                // The call is stored before this check, so it is still in mm when the method
                // returns here. Offline, the dismiss hook receives (false, false, taskId) and no
                // request is sent.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // mIsShowLoading stays true unless a caller clears it beforehand. Every path
                // through this class sets it back to true, so clearing it hides the dialog for one
                // request only.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                // A new Retrofit instance is built for every request from the current StConfig
                // base URL and OkHttp client, so values changed in StConfig apply from the next
                // call on.
                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                // invoke suspends until the response is parsed. A network or parse failure throws
                // here and jumps to the catch block, so none of the result hooks below run.
                call.invoke(retrofit.create(Api::class.java)).forEach {
                    // A response with a null mCode reaches neither the error event nor the
                    // LiveData; it is only logged.
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            // Any code that differs from StConfig's successCode goes to
                            // mErrorCodeEvent together with the server message, and the LiveData
                            // for this task keeps its old value.
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // Setting value directly is allowed only on the main thread;
                            // viewModelScope dispatches on the main thread, so this holds only
                            // while the launch keeps that dispatcher. If no LiveData is registered
                            // for taskId, the data is dropped without notice.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    // Runs for every response, whatever its code, so failed replies are logged
                    // too.
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                // This point is reached only when the call returned without throwing, even if the
                // server code signalled an error.
                mm.clear()
                // Resets the loading flags so the next request shows the normal dialog, whatever
                // this caller had set.
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                // The success path passes (true, false, taskId), the catch block (true, true,
                // taskId) and the offline branch (false, false, taskId); the receiving view tells
                // the three outcomes apart by these pairs.
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // A failed request steps the shared page counter back by one: with mPage at 3 it
                // becomes 2, while at 1 it stays 1, so this branch never takes it below 1.
                if (mPage > 1) {
                    mPage--
                }
                // The flags are reset on failure as well, so a caller that hid the dialog gets it
                // back on the next request.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The dialog is dismissed before the toast is chosen, so every exception type
                // below leaves the dialog closed.
                mDialogDismiss.invoke(true, true, taskId)
                // Maps the exception to a toast. A refused connection or unknown host comes first,
                // then both timeout types, then Gson parse errors. Anything else, including the
                // HTTP error exception Retrofit raises for non-2xx replies, gets the generic
                // message.
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Sends amount, the hashed payPass and type (1 unless given) to txGan under taskId 2. amount
     * is passed through unchanged, so zero or negative values reach the server as they are.
     */
    fun getAmount(amount: Int, payPass: String, type: Int = 1) {
        val map: MutableMap<String, Any> = mutableMapOf()
        val data: MutableMap<String, Any> = mutableMapOf()
        data["amount"] = amount
        // Only the stString2Md5 output goes into the body, never the raw password string.
        data["payPassword"] = payPass.stString2Md5()
        data["type"] = type
        map["data"] = data

        viewModelScope.launch {
            val taskId = 2
            try {
                // txGan receives the inner data map, so amount, payPassword and type sit at the
                // top level of its body. The map is captured by the lambda, so it is built once,
                // before launch.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.txGan(it.stMMKV_C.getString("Authorization", "") as String, data)) }
                mm.clear()
                mm[taskId] = call
                // As in getBank02Info, an offline device leaves this call stored under 2 and sends
                // nothing.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                // A thrown exception here is caught below; the password request is not retried by
                // this method.
                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // Only a success code delivers the txGan reply to the LiveData
                            // registered under 2.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // mPage is shared by every method in this class, so a failed amount request also
                // steps it back when it is above 1.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }


    /**
     * Sends amount, path and hashed payPass to moveAmount under taskId 3. Unlike getAmount, the
     * password key here is payPass rather than payPassword.
     */
    fun moveAmount(amount: Int, path: String, payPass: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        val data: MutableMap<String, Any> = mutableMapOf()
        data["amount"] = amount
        data["path"] = path
        data["payPass"] = payPass.stString2Md5()
        // Wraps the fields one level deeper, so anything that reads this body finds them under the
        // "data" key.
        map["data"] = data

        viewModelScope.launch {
            val taskId = 3
            try {
                // Here the outer map is passed, so the Api call receives the nested layout built
                // above.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.moveAmount(it.stMMKV_C.getString("Authorization", "") as String, map)) }
                mm.clear()
                mm[taskId] = call
                // Offline, the method returns before the loading dialog is shown, so the dismiss
                // with false comes without a matching show.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // The moveAmount reply lands in the LiveData under 3; a view observing
                            // any other taskId does not see it.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // Same page step-back as the other methods; a failed move at mPage 2 leaves it at
                // 1.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Asks txDetail for data under taskId 4; like getBank02Info it sends only the stored token.
     */
    fun txDetail() {
        viewModelScope.launch {
            val taskId = 4
            try {
                // The token lookup runs inside the lambda, so a token saved after txDetail is
                // called but before the request runs is still picked up.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.txDetail(it.stMMKV_C.getString("Authorization", "") as String)) }
                mm.clear()
                mm[taskId] = call
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // mIsShowLayoutLoading is false after any earlier call in this class, so the
                // second argument is false here unless a caller set it beforehand.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // Detail data replaces the LiveData value under 4 each time, so the
                            // observer always gets the latest reply, not a merge of earlier ones.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // A failed detail request takes mPage back by one only when it is above 1.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Sends amount and the hashed payPass to frGan under taskId 5, with the same flat body layout
     * as getAmount but without a type field.
     */
    fun frGan(amount: Int, payPass: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        val data: MutableMap<String, Any> = mutableMapOf()
        data["amount"] = amount
        data["payPassword"] = payPass.stString2Md5()
        map["data"] = data

        viewModelScope.launch {
            val taskId = 5
            try {
                // frGan receives the inner data map, not the wrapper, so amount and payPassword
                // are top-level keys.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.frGan(it.stMMKV_C.getString("Authorization", "") as String, data)) }
                mm.clear()
                mm[taskId] = call
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // Only a success code delivers the frGan reply to the LiveData under
                            // 5; other codes go to mErrorCodeEvent with 5.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // Same page step-back rule as the other methods.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Builds the body directly as one flat map with amount and the hashed payPass, then sends it
     * to tgGan under taskId 6.
     */
    fun tgGan(amount: Int, payPass: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["amount"] = amount
        map["payPassword"] = payPass.stString2Md5()

        viewModelScope.launch {
            val taskId = 6
            try {
                // The flat map is captured here, so tgGan receives exactly the two keys set above.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.tgGan(it.stMMKV_C.getString("Authorization", "") as String, map)) }
                mm.clear()
                mm[taskId] = call
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // tgGan's reply is published under 6 only when its code equals
                            // successCode.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // A failed tgGan call decrements mPage only when it is greater than 1.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Fetches data from getTxCode under taskId 7 using only the stored token; the result is
     * delivered through the LiveData under 7.
     */
    fun getCode() {
        viewModelScope.launch {
            val taskId = 7
            try {
                // getTxCode is the Api method behind getCode; the view must observe taskId 7, not
                // a slot named after the method.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.getTxCode(it.stMMKV_C.getString("Authorization", "") as String)) }
                mm.clear()
                mm[taskId] = call
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // A reply is published only when its code matches; a null code leaves
                            // the LiveData under 7 untouched.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // Like the others, a failure here also moves the shared page counter back when it
                // is above 1.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * Sends account, authCode and realName to bindAliAccount under taskId 8. None of the three is
     * hashed or trimmed; they are passed exactly as given, and empty strings are sent as they are.
     */
    fun bindAliAccount(account: String, authCode: String, realName: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["account"] = account
        map["authCode"] = authCode
        map["realName"] = realName

        viewModelScope.launch {
            val taskId = 8
            try {
                // The flat map is captured by the lambda and sent as the body together with the
                // stored token.
                val call: suspend (Api) -> List<BaseResultInfo<*>> = { listOf(it.bindAliAccount(it.stMMKV_C.getString("Authorization", "") as String, map)) }
                mm.clear()
                mm[taskId] = call
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()

                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                call.invoke(retrofit.create(Api::class.java)).forEach {
                    it.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {
                            // A successful bind publishes the reply under 8; a rejected one
                            // reaches the view only through mErrorCodeEvent with taskId 8.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false

                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程被取消
                if (!viewModelScope.isActive) return@launch
                // The page step-back runs for this request too, although it takes no page
                // argument.
                if (mPage > 1) {
                    mPage--
                }
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // Dismisses with (true, true, 8) before the toast, as in every other method of
                // this class.
                mDialogDismiss.invoke(true, true, taskId)
                when (e) {
                    is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
                    is TimeoutException, is SocketTimeoutException -> stShowToast(
                        stGetResString(
                            R.string.connect_time_out
                        )
                    )
                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                //不要Crash
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }
}
