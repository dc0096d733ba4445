/*
 * A view model that loads account-detail lists and logs by launching coroutines on viewModelScope.
 * getLog and getLog1 wrap their arguments in a map under the key "data" and pass it to task
 * helpers. txPageList, frPageList and tgPageList store the list type they were called with in
 * mStType, so a later refresh can reissue the same request. frPageList does its request inline: it
 * registers it in mm under task id 3, checks the network, builds an Api with Retrofit, and sends
 * successful data to mLiveDataMap[3] and other codes to mErrorCodeEvent.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stMMKV_C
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

class AccountDetailModel : StCoroutineModel() {

    /**
     * Holds the type string of the latest getLog call.
     */
    var mType = ""

    /**
     * Sent to frPageList as the page-size argument, as a string.
     */
    var pageSize = "10"


    /**
     * Passed as the last frPageList argument; it stays empty unless a caller sets it.
     */
    var mIsIncome = ""

    /**
     * Holds the move value of the latest getLog call.
     */
    var mMove = 0

    /**
     * Starts at -1, which matches no refresh branch, so a refresh before any list load only runs
     * the base refresh.
     */
    private var mStType = -1

    fun getLog(io: Int, pid: Int, size: Int, type: String, move: Int) {
        mType = type
        mMove = move
        // For getLog(1, 5, 10, "a", 0) the request map is {"data": {"io":1, "pid":5, "size":10,
        // "type":"a", "move":0}}.
        val paramsMap: MutableMap<String, Any> = mutableMapOf(
            "io" to io,
            "pid" to pid,
            "size" to size,
            "type" to type,
            "move" to move
        )
        val map = mutableMapOf<String, Any>()
        map["data"] = paramsMap
        this.apply {
            viewModelScope.launch {
                getLogTask(this@AccountDetailModel, map)
            }
        }
    }

    fun getLog1(io: Int, pid: Int, size: Int, move: Int) {
        val paramsMap: MutableMap<String, Int> = mutableMapOf(
            "io" to io, "pid" to pid, "size" to size, "move" to move
        )
        val map = mutableMapOf<String, Any?>()
        map["data"] = paramsMap
        this.apply {
            viewModelScope.launch {
                getLog1Task(map)
            }
        }
    }

    //按上次加载的列表类型重新请求:0 TX,1 FR,2 TG
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        // Each branch passes mStType back in, so the refreshed call keeps the same type.
        when (mStType) {
            0 -> {
                txPageList(mStType)
            }
            1 -> frPageList(mStType)
            2 -> tgPageList(mStType)
        }
    }

    //TX 账户明细
    fun txPageList(type: Int) {
        mStType = type
        this.apply {
            viewModelScope.launch {
                loadTxPageList()
            }
        }
    }

    //FR账户明细
    fun frPageList(type: Int) {
        mStType = type
        this.apply {
            viewModelScope.launch {
                val taskId = 3
                // The lambda runs later with Api as receiver, so it reads mPage and the stored
                // Authorization token (default "") at call time, not when it is built.
                val request: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(
                        this.frPageList(
                            stMMKV_C.getString("Authorization", "") as String,
                            mPage.toString(),
                            pageSize,
                            mIsIncome
                        )
                    )
                }
                try {
                    // mm holds only this task's request while it runs and is cleared again after
                    // success.
                    mm.clear()
                    mm[taskId] = request
                    // When offline, the dialog is dismissed and the coroutine returns before any
                    // request is made, leaving the request in mm.
                    if (!this@AccountDetailModel.stNetWorkIsConnect()) {
                        mDialogDismiss(false, false, taskId)
                        StBaseReceiver.isFirst = false
                        return@launch
                    }
                    if (mIsShowLoading) {
                        mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                    }
                    RetrofitApi.getInstance()
                    val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    // A new Retrofit instance is built on every call from the StConfig base URL
                    // and client, with the shared Gson converter.
                    val api = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    //成功码的结果写入对应任务的LiveData,其余交给错误码回调
                    for (info in api.request()) {
                        // A result with a null code updates neither the LiveData nor the error
                        // callback, but it is still logged.
                        info.mCode?.let {
                            if (it == StConfig.getInstance().successCode) {
                                mLiveDataMap[taskId]?.value = info.mData
                            } else {
                                mErrorCodeEvent(it, info.mMessage, taskId)
                            }
                        }
                        StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                    }
                    mm.clear()
                    // Resets the flags so the next call shows the loading dialog but not the
                    // layout loading.
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, false, taskId)
                } catch (e: Exception) {
                    // The failure UI runs only while the scope is active, so a cancelled model
                    // shows no toast.
                    if (viewModelScope.isActive) {
                        // A failed load of page 3 rewinds mPage to 2, and page 1 stays at 1, so
                        // the page count never drops below 1.
                        if (mPage > 1) {
                            mPage -= 1
                        }
                        mIsShowLoading = true
                        mIsShowLayoutLoading = false
                        mDialogDismiss(true, true, taskId)
                        // Network, timeout and JSON errors each get their own toast, and every
                        // other exception gets a general one.
                        when (e) {
                            is ConnectException, is UnknownHostException -> this@AccountDetailModel.stShowToast(
                                this@AccountDetailModel.stGetResString(com.st.library.R.string.connect_error)
                            )
                            is TimeoutException, is SocketTimeoutException -> this@AccountDetailModel.stShowToast(
                                this@AccountDetailModel.stGetResString(com.st.library.R.string.connect_time_out)
                            )
                            is JsonSyntaxException -> this@AccountDetailModel.stShowToast(
                                this@AccountDetailModel.stGetResString(com.st.library.R.string.json_error)
                            )
                            else -> this@AccountDetailModel.stShowToast(
                                this@AccountDetailModel.stGetResString(com.st.library.R.string.other_error)
                            )
                        }
                        StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                    }
                }
            }
        }
    }

    //TK账户明细
    fun tgPageList(type: Int) {
        // Any type value is stored as given, and a later refresh branches on it.
        mStType = type
        this.apply {
            viewModelScope.launch {
                tgPageListTask()
            }
        }
    }

}
