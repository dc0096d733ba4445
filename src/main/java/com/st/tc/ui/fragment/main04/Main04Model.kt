/*
 * Sends eight separate network requests for one screen, each launched in viewModelScope under a
 * fixed taskId from 1 to 8. That taskId keys the results into mLiveDataMap and is passed to the
 * error and dialog callbacks inherited from StCoroutineModel. Every public method wraps its call
 * in a suspend lambda from Api to a list of BaseResultInfo, stores it in mm, checks connectivity,
 * and shows a loading dialog if the flag allows it. It then builds a Retrofit Api from StConfig
 * settings, runs the lambda, and routes each result by comparing its code with StConfig's
 * successCode. The loading flags and the dialog are reset the same way at the end of both the
 * success path and the failure path.
 */
package com.st.tc.ui.fragment.main04

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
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
 * Declares no fields of its own. mm, mLiveDataMap, mPage, mIsShowLoading and mIsShowLayoutLoading
 * come from StCoroutineModel and are shared by all eight methods, so overlapping calls read and
 * write the same flags and the same mm.
 */
class Main04Model : StCoroutineModel() {

    /**
     * Task 4 calls postVerifyRequest with no arguments. That call already yields the whole list,
     * so it is used as is rather than wrapped in listOf.
     */
    fun postVerify() {
        viewModelScope.launch {
            val taskId = 4
            // The lambda is only built here and first runs inside the loop below, so any exception
            // from the request or its parsing lands in the catch.
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                api.postVerifyRequest()
            }
            try {
                // Clearing first means mm holds only this task's function while it runs, whichever
                // method ran before.
                mm.clear()
                mm[taskId] = function
                // With no connection the request is never sent. The early return also skips the
                // clear at the end of the try, so this task's function stays in mm.
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    // The offline case passes false, false; the success and failure paths further
                    // down both pass true as the first argument.
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // The dialog appears only while mIsShowLoading is true. Both exit paths set it
                // back to true, so it stays off only for a call made right after something else
                // cleared it.
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A new Retrofit and a freshly built OkHttp client are created on every call from
                // StConfig's baseUrl and client builder and GsonUtil's Gson, so changes to those
                // settings apply from the next request on.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // Each result goes to the task's LiveData on success, otherwise to the error handler
                for (info in function(api)) {
                    // A null code counts as neither success nor error: such a result is only
                    // logged below.
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Worked example: with successCode 200, a code of 200 sets the LiveData
                        // and 401 goes to mErrorCodeEvent with the server message. If successCode
                        // is not an Int at all, every non-null code is treated as an error.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // The ?. drops the data when no LiveData is registered for this
                            // taskId. When several results succeed, each later one overwrites the
                            // value set by the one before.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    // Logged for every result, whatever its code, with mData serialized by
                    // st2Json.
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Reached only after every result has been handled. An exception partway through
                // the list leaves the earlier results already delivered.
                mm.clear()
                // Both flags go back to their defaults, so the next request shows the dialog again
                // without layout loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Cancelling viewModelScope, as happens when the model is cleared, makes the
                // suspended request throw CancellationException, which this catch also takes. The
                // check keeps a cancelled task from changing the page, the flags or the UI.
                if (viewModelScope.isActive) {
                    // A failed load rolls the page back one step but never below 1. For example,
                    // mPage 3 becomes 2, while mPage 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second true is what separates this failure dismiss from the success
                    // dismiss in the try.
                    mDialogDismiss(true, true, taskId)
                    // Connection and unknown-host failures map to connect_error, and Gson's
                    // JsonSyntaxException maps to json_error. SocketTimeoutException is not a
                    // subtype of TimeoutException, so both are listed for connect_time_out;
                    // anything else gets other_error.
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    // printStackTrace writes the trace to standard error while this string is
                    // being built, next to the st2Json form of the exception.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Task 3 gets its list by creating a Main04ModelGetStsVerifyTokenRequestBlock and invoking it
     * with the built Api.
     */
    fun getStsVerifyToken() {
        viewModelScope.launch {
            val taskId = 3
            // A new block instance is created each time the lambda runs, so no state carries over
            // between calls.
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                Main04ModelGetStsVerifyTokenRequestBlock()(api)
            }
            try {
                mm.clear()
                mm[taskId] = function
                // Same offline path as the other tasks: no dialog, no request, and the function
                // left in mm.
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The block is invoked only here, so its network and parsing failures reach the
                // catch below.
                for (info in function(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Codes are compared as Ints, so a successCode of 0 matches only a result
                        // code of 0. Any other non-null code raises the error event for task 3.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Skipped entirely after cancellation, so a cleared model shows no toast for this
                // task.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Task 2 delegates to checkAliVerifyCoroutine, which receives the built Api and returns the
     * list to route.
     */
    fun checkAliVerify() {
        viewModelScope.launch {
            val taskId = 2
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                checkAliVerifyCoroutine(api)
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // For an empty list nothing is posted or raised, yet the dialog is still dismissed
                // as a success below.
                for (info in function(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Only results with a matching code reach mLiveDataMap[2], so
                            // observers of task 2 never see failed data.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Task 1 builds the request body before launching. For number 2, type 1 and code "A1", the
     * request sends {"data": {"cnt": 2, "payTypeId": 1, "productCode": "A1"}}.
     */
    fun getPayInfo(number: Int, type: Int, code: String) {
        val map = mutableMapOf<String, Any?>()
            // The values sit under a single "data" key, and the lambda captures this map, so the
            // body is fixed when getPayInfo is called.
            map["data"] = mutableMapOf<String, Any?>("cnt" to number,"payTypeId" to type,"productCode" to code)
        viewModelScope.launch {
            val taskId = 1
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                listOf(api.getPayInfo(map))
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in function(api)) {
                    // Named resultCode so it does not shadow the code parameter, which is the
                    // product code.
                    val resultCode = info.mCode
                    if (resultCode != null) {
                        val successCode = StConfig.getInstance().successCode
                        // The result code is compared with successCode, never with the product
                        // code string passed in.
                        if (successCode !is Int || resultCode != successCode) {
                            mErrorCodeEvent(resultCode, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


    /**
     * Task 5 passes avatar unchanged, together with the built Api, to editInfoInnerCoroutine.
     */
    fun editInfo(
        avatar:String,
    ) {
        viewModelScope.launch {
            val taskId = 5
            // The lambda captures avatar, so the value given at call time is the one sent.
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                editInfoInnerCoroutine(api, avatar)
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in function(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Data reaches mLiveDataMap[5] only when the code matches successCode.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


    /**
     * Task 6 builds its parameters before launch, outside the try. A phone that is not a whole
     * number in Long range, such as one containing spaces, throws NumberFormatException to the
     * caller instead of reaching the catch.
     */
    fun login(
        phone:String,
        password:String
    ) {
        val map = mutableMapOf<String, Any?>()
        // The phone goes out as a Long, so "13800000000" becomes 13800000000. The password is
        // passed through stString2Md5 first.
        val params1 = mutableMapOf<String, Any>("phone" to phone.toLong(),"password" to password.stString2Md5())
        map["data"] = params1
        viewModelScope.launch {
            val taskId = 6
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                listOf(api.startLoginSt(params1))
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in function(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // A successful login result is written to mLiveDataMap[6] for
                            // observers.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }

    }


    /**
     * Task 7's userInfoSt returns a list that may hold nulls. filterNotNull removes them, so every
     * info in the loop is non-null.
     */
    fun userInfo() {
        viewModelScope.launch {
            val taskId = 7
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                api.userInfoSt().filterNotNull()
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // After filtering, a list made only of nulls behaves like an empty one: nothing is
                // posted, and the dialog is dismissed as a success.
                for (info in function(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


    /**
     * Task 8 sends amount as given and payPass after passing it through stString2Md5. As in login,
     * these values are fixed before launch and captured by the lambda.
     */
    fun tranMmp(
        amount: Int,
        payPass:String
    ) {
        val map = mutableMapOf<String, Any?>()
        // The map is typed with Any? values so that both the Int amount and the String password
        // fit in it.
        val params = mutableMapOf<String, Any?>("amount" to amount,"payPassword" to payPass.stString2Md5())
        map["data"] = params
        viewModelScope.launch {
            val taskId = 8
            val function: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                listOf(api.tranMmp(params))
            }
            try {
                mm.clear()
                mm[taskId] = function
                if (!this@Main04Model.stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (info in function(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // Only a matching code delivers data to mLiveDataMap[8]; any other
                            // non-null code goes to mErrorCodeEvent for task 8.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        // If this request fails, mPage drops by one as in every other task, so a
                        // shared page counter above 1 is also decremented here.
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_error)
                        )
                        is TimeoutException, is SocketTimeoutException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.connect_time_out)
                        )
                        is JsonSyntaxException -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.json_error)
                        )
                        else -> this@Main04Model.stShowToast(
                            this@Main04Model.stGetResString(com.st.library.R.string.other_error)
                        )
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }



}
