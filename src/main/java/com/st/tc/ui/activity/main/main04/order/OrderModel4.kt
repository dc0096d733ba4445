/*
 * OrderModel4 is a coroutine view model that loads a paged order list and confirms receipt of an
 * order. Each request stores its call block in mm under a task id and checks the network. It then
 * shows loading, builds a Retrofit Api and runs the block. Each result goes either to
 * mErrorCodeEvent or to mLiveDataMap, after which the loading flags are reset and the dialog is
 * dismissed. On failure the page is stepped back and a toast chosen by exception type is shown.
 * stSpringViewJoinRefresh replays orderList with the status saved by the last orderList call, so
 * orderList must run first.
 */
package com.st.tc.ui.activity.main.main04.order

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

class OrderModel4 : StCoroutineModel() {

    /**
     * Set on every orderList call and read with !! by stSpringViewJoinRefresh, so it stays null
     * and refresh throws until orderList has been called once.
     */
    private var stOrderStatus: String? = null

    //订单列表
    fun orderList(orderStatus: String, pageSize: String = "10") {
        stOrderStatus = orderStatus
        viewModelScope.launch {
            // Task id 1 keys this request in mLiveDataMap and tags the error and dismiss
            // callbacks, keeping it apart from sureGetGood's id 3.
            val taskId = 1
            // The token is read from MMKV and mPage is read each time the block runs, not when it
            // is created. The single response is wrapped in a list so the shared result loop can
            // handle it.
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(this.orderList(this.stMMKV_C.getString("Authorization", "") as String, mPage.toString(), pageSize, orderStatus))
            }
            try {
                mm.clear()
                // kept so the request can be repeated later
                mm[taskId] = block
                // When offline, the dialog is dismissed with (false, false) and no request is
                // sent, but the block stays stored under the task id.
                if (!this@OrderModel4.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit instance is built on every call from StConfig's base URL and
                // client, using the shared Gson for parsing.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The suspending request runs here, and any network or parse exception thrown by
                // it jumps to the catch block.
                for (bean in block(api)) {
                    val code = bean.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A non-Int successCode makes every coded response an error. For example,
                        // with successCode 200, mCode 200 posts mData to entry 1, while mCode 401
                        // sends 401 and its message to mErrorCodeEvent. Responses with a null
                        // mCode are only logged.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent.invoke(code, bean.mMessage, taskId)
                        } else {
                            // Data is delivered only if an entry for this task id already exists
                            // in mLiveDataMap; otherwise it is dropped.
                            mLiveDataMap[taskId]?.value = bean.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${bean.mData.st2Json()}")
                }

                // After success, the flags are reset so the next request shows the dialog but not
                // the layout loading view.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // Errors are handled only while the scope is still active, so a request cancelled
                // with the model raises no toast or callbacks.
                if (viewModelScope.isActive) {
                    // The page is stepped back so a retry asks for the same page again, with 1 as
                    // the floor. For example, a failed page 3 leaves mPage at 2, and a failed page
                    // 1 leaves it at 1.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    // Connection and host failures, timeouts, JSON syntax errors and all other
                    // exceptions each map to their own string resource for the toast.
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.json_error))
                        else ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Refresh repeats the list request with the saved status and the default page size of 10.
     */
    override fun stSpringViewJoinRefresh() {
        orderList(stOrderStatus!!)
    }

    //确认收货
    fun sureGetGood(orderId : Int) {
        viewModelScope.launch {
            // Task id 3 separates the confirm-receipt result and callbacks from the order list's
            // id 1.
            val taskId = 3
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(this.sureGetGood(this.stMMKV_C.getString("Authorization", "") as String, orderId))
            }
            try {
                mm.clear()
                // kept so the request can be repeated later
                mm[taskId] = block
                // When offline, this returns before any request is sent, in the same way as
                // orderList.
                if (!this@OrderModel4.stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (bean in block(api)) {
                    val code = bean.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent.invoke(code, bean.mMessage, taskId)
                        } else {
                            // Data is delivered only when an entry for id 3 exists in
                            // mLiveDataMap.
                            mLiveDataMap[taskId]?.value = bean.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${bean.mData.st2Json()}")
                }

                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // A failed receipt confirmation also steps back mPage, even though this
                    // request does not send a page.
                    if (mPage > 1) {
                        mPage = mPage - 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.json_error))
                        else ->
                            this@OrderModel4.stShowToast(this@OrderModel4.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
