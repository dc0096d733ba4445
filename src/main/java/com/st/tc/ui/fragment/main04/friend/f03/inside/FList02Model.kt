/*
 * Runs two authenticated requests through a Retrofit Api built fresh for each call: a filtered
 * list query from the fields below, and a detail query by id. Each method launches a coroutine on
 * viewModelScope and stores its suspend task in mm under a fixed task id (0 or 1). It then checks
 * connectivity, optionally shows loading, runs the task, and routes each result to mErrorCodeEvent
 * or into mLiveDataMap by its code. Both methods share base-class state: mm, mPage, the two
 * loading flags and the dialog callbacks. On failure, each dismisses with the error flag set,
 * steps mPage back and shows a toast chosen by exception type.
 */
package com.st.tc.ui.fragment.main04.friend.f03.inside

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

class FList02Model : StCoroutineModel() {

    /**
     * Sent as "pid" inside lookSb's data map; it is read when lookSb is called, so set it before
     * calling.
     */
    var pid: Int = 0
    /**
     * Sent as "size" with each lookSb request; defaults to 15.
     */
    var size: Int = 15

    /**
     * These filter values go into lookSb's map only; lookSbInfo takes its own someId parameter
     * instead of this field.
     */
    var someId: Int = 0
    var someManual: Int = 0
    var someRankId: Int = 0
    /**
     * May be null, and the null value is still placed into the map under "somePhone".
     */
    var somePhone: String? = null

    fun lookSb() {
        //加载什么样的数据--参数
        val map = mutableMapOf<String, Any>()
        // All parameters are nested under one "data" key, and the Int values are captured at call
        // time, so later field changes do not alter a request already built.
        map["data"] = mutableMapOf(
            Pair("pid", pid),
            Pair("size", size),

            Pair("someId", someId),
            Pair("someManual", someManual),
            Pair("someRankId", someRankId),
            Pair("somePhone", somePhone),
        )

        //发起网络请求--一个or多个
        val task1: suspend (api: Api) -> MutableList<BaseResultInfo<*>> = { api ->
            mutableListOf(
                api.lookSb(
                    api.stMMKV_C.getString("Authorization", "") as String,
                    map = map,
                )
            )
        }
        viewModelScope.launch {
            val taskId = 0
            try {
                // Clearing first means mm holds only this task afterwards, and a concurrent call
                // to the other method replaces it.
                mm.clear()
                mm[taskId] = task1
                //网络连接判断
                if (!stNetWorkIsConnect()) {
                    // When offline, the method dismisses with both flags false and returns before
                    // any request; mm still holds the task on this path because it is not cleared.
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }

                //默认打开弹窗
                if (mIsShowLoading)
                    // The flags are reset to true and false after each finished or failed call, so
                    // later calls show the loading dialog by default.
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                RetrofitApi.getInstance()
                // A new Retrofit instance and OkHttp client are built on every call; parsing uses
                // the shared Gson, which is where JsonSyntaxException can arise.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The Authorization token is read from stMMKV_C when the task runs, defaulting to
                // an empty string, and the list holds exactly one result.
                val list = task1.invoke(api)

                //循环结果，分发数据或错误码
                list.forEach {
                    it?.let { its ->
                        its.mCode?.let {
                            // A null mCode matches neither branch, so the result is only logged; a
                            // non-success code reports the server message with this taskId.
                            if (it != StConfig.getInstance().successCode) {
                                mErrorCodeEvent.invoke(it, its.mMessage, taskId)
                            } else {
                                // Data is delivered only if a LiveData is registered under key 0;
                                // otherwise it is dropped. Setting value is valid here because
                                // viewModelScope runs on the main dispatcher.
                                mLiveDataMap[taskId]?.value = its.mData
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${its.mData.st2Json()}")
                    }
                }

                mm.clear()
                //取消弹窗
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second argument false marks this as the success dismissal, in contrast to
                // true in the catch block.
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // Cancellation arrives here as an Exception too; once the scope is inactive, no UI
                // state is touched.
                if (!viewModelScope.isActive) return@launch

                //回复上一个页面
                if (mPage > 1) mPage--

                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The page is stepped back first, so a failed load of page 3 leaves mPage at 2,
                // while page 1 stays at 1.
                mDialogDismiss.invoke(true, true, taskId)

                // Connection and unknown-host errors share one message, and both timeout types
                // share another.
                when (e) {
                    is ConnectException -> stShowToast(stGetResString(R.string.connect_error))

                    is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))

                    is TimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))

                    is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))

                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))

                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                // The stack trace is printed to standard error while the log text is being built.
                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }

    /**
     * The parameter shadows the someId field, so this request uses only the value passed in.
     */
    fun lookSbInfo(someId: Int) {
        val task2: suspend (api: Api) -> MutableList<BaseResultInfo<*>> = { api ->
            mutableListOf(
                api.lookSbInfo(
                    api.stMMKV_C.getString("Authorization", "") as String,
                    someId = someId,
                )
            )
        }
        viewModelScope.launch {
            // Id 1 keeps detail results in mLiveDataMap[1], apart from the list results at 0.
            val taskId = 1
            try {
                mm.clear()
                mm[taskId] = task2
                //网络连接判断
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }

                //默认打开弹窗
                if (mIsShowLoading)
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val list = task2.invoke(api)

                //循环结果，分发数据或错误码
                list.forEach {
                    it?.let { its ->
                        its.mCode?.let {
                            if (it != StConfig.getInstance().successCode) {
                                mErrorCodeEvent.invoke(it, its.mMessage, taskId)
                            } else {
                                // Same routing as lookSb, but the target is the LiveData
                                // registered under key 1.
                                mLiveDataMap[taskId]?.value = its.mData
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${its.mData.st2Json()}")
                    }
                }

                mm.clear()
                //取消弹窗
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // Error handling mirrors lookSb, including stepping mPage back even though this is
                // a detail request.
                if (!viewModelScope.isActive) return@launch

                //回复上一个页面
                if (mPage > 1) mPage--

                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, true, taskId)


                when (e) {
                    is ConnectException -> stShowToast(stGetResString(R.string.connect_error))

                    is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))

                    is TimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))

                    is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))

                    is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))

                    else -> stShowToast(stGetResString(R.string.other_error))
                }

                StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
            }
        }
    }
}
