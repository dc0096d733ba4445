/*
 * Runs the plan-detail screen's five server calls: loading a plan's execution detail, stopping a
 * plan, pre-running a task, redoing a task, and redoing by channel. Each public method launches a
 * coroutine and records its request lambda in the shared mm map. It then checks connectivity and
 * builds a Retrofit Api service from the current StConfig settings. It runs the lambda and sends
 * each response either to mLiveDataMap or to mErrorCodeEvent. The loading flags mIsShowLoading and
 * mIsShowLayoutLoading are shared state; after a processed response or an exception they are reset
 * to true and false, so a caller wanting another loading style must set them before every call.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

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
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each public method launches one request in viewModelScope and reports its result through the
 * shared LiveData map under its own task key (1 to 5).
 */
class NewPlanDetailModel: StCoroutineModel() {

    /**
     * 计划执行详情
     */
    fun planDetail(planId: String) {
        // The caller returns at once; the result arrives later through mLiveDataMap[1], so the
        // screen must observe that entry rather than expect a return value.
        viewModelScope.launch {
            // Each method has its own key (1 detail, 2 stop, 3 pre-task, 4 redo, 5 channels), as the
            // screen's resultData reads them.
            val taskId = 1
            // The token is read from stMMKV_C inside the lambda, so it is fetched only when the
            // request actually runs. The lambda returns a list so the shared loop below can handle
            // one or several responses the same way; here it holds exactly one.
            val requestBlock: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.newPlanDetailSt(authorization, planId))
            }
            // Any exception thrown from this point lands in the catch block, including one from
            // the connectivity check, the Retrofit build, the request itself or the LiveData
            // update.
            try {
                // mm is emptied before this call's lambda is stored, so it holds at most the
                // lambda of the most recently started request. It is emptied again only after a
                // response has been processed.
                mm.clear()
                //请求公共参数
                mm[taskId] = requestBlock
                // Without a connection no dialog is shown and no request is made; control goes
                // straight to the offline branch.
                if (this@NewPlanDetailModel.stNetWorkIsConnect()) {
                    // Because both flags are reset after each processed or failed request, setting
                    // mIsShowLoading to false suppresses the dialog for one request only.
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    // The return value is not used; only any setup the call performs matters. A
                    // new Retrofit service is then built on every call, using StConfig's current
                    // baseUrl and a client built from its okHttpClient, so a changed base URL
                    // takes effect on the next request. The Gson converter decodes the body, and a
                    // malformed body surfaces as a JsonSyntaxException.
                    RetrofitApi.getInstance()
                    //每次请求获取最新的baseUrl
                    val mService = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    //发送网络请求
                    requestBlock(mService).forEach { resultInfo ->
                        val code = resultInfo.mCode
                        // A response with a null code reaches neither LiveData nor
                        // mErrorCodeEvent; it is only logged below, so observers hear nothing for
                        // it.
                        if (code != null) {
                            // The comparison uses equals. For instance, with a successCode of 200,
                            // a response code of 200 delivers mData to the screen, while 500 goes
                            // to mErrorCodeEvent together with the server's mMessage.
                            if (StConfig.getInstance().successCode == code) {
                                // viewModelScope runs on the main dispatcher, so setValue is
                                // called on the main thread. If the map has no entry for this key,
                                // the safe call drops the payload without notice.
                                mLiveDataMap[taskId]?.setValue(resultInfo.mData)
                            } else {
                                //请求异常提示
                                mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                            }
                        }
                        // The log is written for every response, whatever its code.
                        StLogUtils.log("taskId-$taskId--->${resultInfo.mData.st2Json()}")
                    }
                    // This runs only after every response in the list has been handled, so the
                    // dialog stays up until all results are delivered.
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The three mDialogDismiss calls differ only in their two flags: (true,false)
                    // after a processed response, (true,true) after an exception, and
                    // (false,false) when offline.
                    mDialogDismiss(true, false, taskId)
                } else { // 没有网络处理
                    mDialogDismiss(false, false, taskId)
                    // On this offline path mm is not cleared, so it keeps this call's lambda until
                    // the next call empties it. The loading flags are also left as they were.
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                // When the ViewModel is cleared, viewModelScope is cancelled and the resulting
                // CancellationException is caught here too; the isActive check stops toasts and
                // dialog calls in that case.
                if (viewModelScope.isActive) {
                    // The page counter is stepped back on failure but never below 1: mPage 3
                    // becomes 2, while mPage 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // mm is not cleared on the exception path; it keeps this call's lambda until
                    // the next call clears it.
                    mDialogDismiss(true, true, taskId)
                    // The first matching branch wins. Connection and unknown-host errors share one
                    // message, both timeout types share another, JSON parse failures get their
                    // own, and every other exception falls to the generic message.
                    when (e) {
                        is ConnectException, is UnknownHostException -> //网络连接异常
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> //连接超时
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> {  //Json解析失败
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.json_error))
                        }
                        else -> {
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.other_error))
                        }
                    }
                    // printStackTrace() is evaluated while the message string is built, so the
                    // stack trace is printed before this log line is written.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 停止计划
     */
    fun stopPlan(planId: String) {
        // Follows the same flow as planDetail; the only differences are the key and the endpoint,
        // so a change to one copy of the flow must be repeated in each method.
        viewModelScope.launch {
            // The stop result is published under key 2, which the screen reads as the stop
            // outcome.
            val taskId = 2
            // Only the token and planId are sent; the lambda captures planId from the method's
            // parameter.
            val requestBlock: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.stopPlanSt(authorization, planId))
            }
            try {
                mm.clear()
                //请求公共参数
                mm[taskId] = requestBlock
                if (this@NewPlanDetailModel.stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    //每次请求获取最新的baseUrl
                    val mService = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    //发送网络请求
                    requestBlock(mService).forEach { resultInfo ->
                        val code = resultInfo.mCode
                        if (code != null) {
                            if (StConfig.getInstance().successCode == code) {
                                // Whatever stopPlanSt returns as mData is pushed unchanged to the
                                // observer of key 2.
                                mLiveDataMap[taskId]?.setValue(resultInfo.mData)
                            } else {
                                //请求异常提示
                                mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${resultInfo.mData.st2Json()}")
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // After a successful stop the dialog is closed with the same flags as the
                    // detail request, so the screen decides from key 2 whether to reload the
                    // detail.
                    mDialogDismiss(true, false, taskId)
                } else { // 没有网络处理
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                // A cancelled scope skips all error handling, so no toast appears once the screen
                // is gone.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The same four-way exception mapping as planDetail; none of it depends on the
                    // task key.
                    when (e) {
                        is ConnectException, is UnknownHostException -> //网络连接异常
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> //连接超时
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> {  //Json解析失败
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.json_error))
                        }
                        else -> {
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 预执行任务
     */
    fun preTask(planId: Int, planDetailId: Int) {
        // Both maps are built before the coroutine starts, so the values sent are those passed in
        // at call time.
        val mMap = mutableMapOf<String, Map<String, Int>>()
        // With preTask(7, 12), the map passed to preTaskSt is {planId=7, planDetailId=12}, with
        // Int values.
        val reqMap = mutableMapOf("planId" to planId, "planDetailId" to planDetailId)
        mMap["data"] = reqMap
        viewModelScope.launch {
            // The pre-task result is published under key 3.
            val taskId = 3
            // The lambda captures reqMap from the enclosing function and passes it, together with
            // the stored token, to preTaskSt.
            val requestBlock: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.preTaskSt(authorization, reqMap))
            }
            try {
                mm.clear()
                //请求公共参数
                mm[taskId] = requestBlock
                if (this@NewPlanDetailModel.stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    //每次请求获取最新的baseUrl
                    val mService = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    //发送网络请求
                    requestBlock(mService).forEach { resultInfo ->
                        val code = resultInfo.mCode
                        if (code != null) {
                            if (StConfig.getInstance().successCode == code) {
                                // A successful pre-task response goes to the observer of key 3.
                                mLiveDataMap[taskId]?.setValue(resultInfo.mData)
                            } else {
                                //请求异常提示
                                mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${resultInfo.mData.st2Json()}")
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The flags are reset here, so the next call shows the dialog unless the
                    // caller changes them again.
                    mDialogDismiss(true, false, taskId)
                } else { // 没有网络处理
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                // Skipped when the scope has been cancelled, as in the other methods.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Errors are mapped to toasts exactly as in planDetail.
                    when (e) {
                        is ConnectException, is UnknownHostException -> //网络连接异常
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> //连接超时
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> {  //Json解析失败
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.json_error))
                        }
                        else -> {
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 任务重做
     */
    fun redoTask(planId: Int, planDetailId: Int, channelId: Int) {
        val mMap = mutableMapOf<String, Map<String, Int>>()
        // This map adds channelId to the pre-task keys: redoTask(7, 12, 3) sends {planId=7,
        // planDetailId=12, channelId=3}.
        val reqMap = mutableMapOf("planId" to planId, "planDetailId" to planDetailId, "channelId" to channelId)
        mMap["data"] = reqMap
        viewModelScope.launch {
            // The redo result is published under key 4.
            val taskId = 4
            // redoTaskSt receives the whole map built above, not the individual ids.
            val requestBlock: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.redoTaskSt(authorization, reqMap))
            }
            try {
                mm.clear()
                //请求公共参数
                mm[taskId] = requestBlock
                if (this@NewPlanDetailModel.stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    //每次请求获取最新的baseUrl
                    val mService = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    //发送网络请求
                    requestBlock(mService).forEach { resultInfo ->
                        val code = resultInfo.mCode
                        if (code != null) {
                            if (StConfig.getInstance().successCode == code) {
                                // A successful redo response is delivered to the observer of key
                                // 4.
                                mLiveDataMap[taskId]?.setValue(resultInfo.mData)
                            } else {
                                //请求异常提示
                                mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${resultInfo.mData.st2Json()}")
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The dialog is closed only after the single redo response has been handled.
                    mDialogDismiss(true, false, taskId)
                } else { // 没有网络处理
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                // Exceptions from a cancelled scope are ignored here as well.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The same exception-to-toast mapping as the other methods.
                    when (e) {
                        is ConnectException, is UnknownHostException -> //网络连接异常
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> //连接超时
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> {  //Json解析失败
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.json_error))
                        }
                        else -> {
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 根据渠道任务重做
     */
    fun redoTaskChannel(creditId: Int, channelId: Int) {
        // Unlike preTask and redoTask, this call builds no map; creditId and channelId go to
        // redoTaskChannelSt as separate arguments.
        viewModelScope.launch {
            // The channel-redo result is published under key 5.
            val taskId = 5
            // Both ids are captured from the parameters and sent with the stored token.
            val requestBlock: suspend (Api) -> List<BaseResultInfo<*>> = { api ->
                val authorization = api.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(api.redoTaskChannelSt(authorization, creditId, channelId))
            }
            try {
                mm.clear()
                //请求公共参数
                mm[taskId] = requestBlock
                if (this@NewPlanDetailModel.stNetWorkIsConnect()) {
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    //每次请求获取最新的baseUrl
                    val mService = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    //发送网络请求
                    requestBlock(mService).forEach { resultInfo ->
                        val code = resultInfo.mCode
                        if (code != null) {
                            if (StConfig.getInstance().successCode == code) {
                                // A success here updates only key 5, so observers of the other
                                // keys are not notified.
                                mLiveDataMap[taskId]?.setValue(resultInfo.mData)
                            } else {
                                //请求异常提示
                                mErrorCodeEvent(code, resultInfo.mMessage, taskId)
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${resultInfo.mData.st2Json()}")
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The flags are reset to their defaults, as after every processed request in
                    // this class.
                    mDialogDismiss(true, false, taskId)
                } else { // 没有网络处理
                    mDialogDismiss(false, false, taskId)
                    // Offline, mm keeps this call's lambda and the loading flags are left
                    // unchanged.
                    StBaseReceiver.first = false
                }
            } catch (e: Exception) {
                // A cancelled scope skips the page rollback, the dialog and the toast.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The first matching exception branch decides which message the user sees.
                    when (e) {
                        is ConnectException, is UnknownHostException -> //网络连接异常
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> //连接超时
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> {  //Json解析失败
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.json_error))
                        }
                        else -> {
                            this@NewPlanDetailModel.stShowToast(this@NewPlanDetailModel.stGetResString(R.string.other_error))
                        }
                    }
                    // The stack trace is printed while this message is assembled, as in the other
                    // methods.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
