/*
 * Three request methods each launch a coroutine in viewModelScope that runs one Api endpoint and
 * routes the result to the page by a fixed task id: 1 for getRepay01, 3 for getRepay02 and 2 for
 * commitPredict. Each call builds a request lambda that reads the stored Authorization value from
 * stMMKV_C. It then checks connectivity, shows loading, builds a Retrofit Api from StConfig and
 * runs the lambda. Each response with the success code goes to the LiveData that mLiveDataMap
 * holds for the task id, and any other code goes to mErrorCodeEvent. All three share the base
 * class's loading flags, dialog callbacks and mPage, so they reset the same flags on every
 * finished or failed call.
 */
package com.st.tc.ui.activity.main.newTc.pb

import androidx.lifecycle.MutableLiveData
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
 * 网络请求
 * 可以把多个请求放集合里
 */
class PbModel: StCoroutineModel() {

    /**
     * 获取平倍详细信息
     */
    fun getRepay01(channelId: Int) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and that cancellation reaches the catch block below as an exception.
        viewModelScope.launch {
            // Task id 1 is the key the page uses to find its LiveData in mLiveDataMap, and it
            // tells this request's dialog and error callbacks apart from getRepay02 (3) and
            // commitPredict (2).
            val taskId = 1
            //假设这里有两个请求，就把两个请求都放到集合里，看具体业务决定
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                val token = it.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(
                    it.getRepay01(token, channelId)
                )
            }

            //需要加一层try-catch去处理取消协程的时候抛出异常
            try {
                //每次请求一定要放这里，标志请求了哪些数据，用来调用请求回调的时候把数据装载进去
                mm.clear()
                mm[taskId] = request

                //网络不可用时拦截
                if (!this@PbModel.stNetWorkIsConnect()) {
                    // With no network the call ends here and sends no request. It dismisses with
                    // (false, false, taskId), shows no toast and leaves the loading flags as the
                    // page set them.
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }

                //开启loading弹窗
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
                RetrofitApi.instance
                val converterFactory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                // A new Retrofit instance and OkHttp client are built on every call from
                // StConfig's base URL and client builder, with the shared Gson converting response
                // bodies.
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)

                // Responses are handled in list order. A null mCode matches neither branch, so
                // that response is only logged.
                for (info in request.invoke(api)) {
                    info.mCode?.let { code ->
                        when (code) {
                            // The cast is unchecked. If no LiveData is registered under the id,
                            // the safe call skips it and the data is dropped. setValue is allowed
                            // because viewModelScope dispatches on the main thread.
                            StConfig.instance.successCode -> (mLiveDataMap[taskId] as MutableLiveData<Any>?)?.value = info.mData
                            else -> mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }

                //关闭弹窗，loading数据
                mm.clear()
                // These defaults mean the next call shows the loading dialog again with layout
                // loading off, whatever the page set before this one.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程仍处于激活状态时才回退页码并提示错误
                if (viewModelScope.isActive) {
                    // mPage steps back by one but never below 1, so 3 becomes 2 and 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second flag is true only on this failure path, which lets the page tell
                    // a failed load from the successful dismiss above.
                    mDialogDismiss.invoke(true, true, taskId)
                    // The toast is chosen by exception type: no route or unknown host gives
                    // connect_error, either timeout gives connect_time_out, bad JSON gives
                    // json_error, and anything else gives other_error.
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.json_error))
                        else -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 获取平倍预判的计算
     */
    fun getRepay02(channelId: Int) {
        // This runs the same flow as getRepay01 but calls the getRepay02 endpoint, and results
        // arrive under task id 3.
        viewModelScope.launch {
            val taskId = 3
            //假设这里有两个请求，就把两个请求都放到集合里，看具体业务决定
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                val token = it.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(
                    it.getRepay02(token, channelId)
                )
            }

            //需要加一层try-catch去处理取消协程的时候抛出异常
            try {
                //每次请求一定要放这里，标志请求了哪些数据，用来调用请求回调的时候把数据装载进去
                mm.clear()
                mm[taskId] = request

                //网络不可用时拦截
                if (!this@PbModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }

                //开启loading弹窗
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
                RetrofitApi.instance
                val converterFactory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)

                // A success code sends mData to the LiveData for id 3. Other codes go to
                // mErrorCodeEvent with the server message.
                for (info in request.invoke(api)) {
                    info.mCode?.let { code ->
                        when (code) {
                            StConfig.instance.successCode -> (mLiveDataMap[taskId] as MutableLiveData<Any>?)?.value = info.mData
                            else -> mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }

                //关闭弹窗，loading数据
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // Success always dismisses with (true, false, 3), after the flags are reset for
                // the next call.
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程仍处于激活状态时才回退页码并提示错误
                if (viewModelScope.isActive) {
                    // This runs only while the scope is active, so a cleared ViewModel gets no
                    // toast or page rollback. Any other failure rolls mPage back the same way as
                    // in getRepay01.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.json_error))
                        else -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * 新增记录
     */
    fun commitPredict(debet: Int,ymds: String,dayTimes: Int,outTimes: Int,areaId: Int,channelId: Int,creditId: Int) {
        val map = mutableMapOf<String, Any>()
        // The amount is sent as debet times 100, so 50 becomes 5000. Because this is Int
        // multiplication, a debet above 21474836 wraps around. dayTimes is sent as repayCount and
        // outTimes as consumeCount.
        val data:MutableMap<String, Any> = mutableMapOf(
            "amount" to debet * 100, "dates" to ymds, "consumeCount" to outTimes, "repayCount" to dayTimes,"cityId" to areaId,"channelId" to channelId, "creditId" to creditId
        )
        map["data"] = data
        viewModelScope.launch {
            // The record is submitted under task id 2. The data map is captured by the request
            // lambda, so it is built once before the coroutine starts.
            val taskId = 2
            //假设这里有两个请求，就把两个请求都放到集合里，看具体业务决定
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                val token = it.stMMKV_C.getString("Authorization", "") as String
                mutableListOf(
                    it.commitPredictSt(token, data)
                )
            }

            //需要加一层try-catch去处理取消协程的时候抛出异常
            try {
                //每次请求一定要放这里，标志请求了哪些数据，用来调用请求回调的时候把数据装载进去
                mm.clear()
                mm[taskId] = request

                //网络不可用时拦截
                if (!this@PbModel.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }

                //开启loading弹窗
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
                RetrofitApi.instance
                val converterFactory = GsonConverterFactory.create(GsonUtil.instance.mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.instance.baseUrl)
                    .client(StConfig.instance.okHttpClient.build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)

                // This list holds only the commitPredictSt response, whose mData goes to the
                // LiveData for id 2 when the code equals successCode.
                for (info in request.invoke(api)) {
                    info.mCode?.let { code ->
                        when (code) {
                            StConfig.instance.successCode -> (mLiveDataMap[taskId] as MutableLiveData<Any>?)?.value = info.mData
                            else -> mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }

                //关闭弹窗，loading数据
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                //协程仍处于激活状态时才回退页码并提示错误
                if (viewModelScope.isActive) {
                    // As in the other two methods, this failure path also decrements mPage, even
                    // though this call submits a record and loads no page.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.json_error))
                        else -> this@PbModel.stShowToast(this@PbModel.stGetResString(R.string.other_error))
                    }
                    // The log line joins the exception's JSON form with the result of
                    // printStackTrace, which prints the trace to standard error as it is built.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
