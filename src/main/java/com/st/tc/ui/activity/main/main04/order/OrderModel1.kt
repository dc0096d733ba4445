/*
 * Drives the order screen's network requests from a coroutine view model: loading a page of
 * orders, starting a payment, confirming receipt and fetching user info. Each public method
 * launches in viewModelScope and stores a request lambda in the shared mm map under a fixed task
 * id from 1 to 4. It then checks connectivity, shows loading if enabled and builds an Api client
 * with Retrofit. It runs the lambda and pushes each successful response's data into mLiveDataMap
 * under the same id. Non-success codes go to mErrorCodeEvent, thrown exceptions become a toast
 * chosen by exception type, and the refresh hook replays the last order list request.
 */
package com.st.tc.ui.activity.main.main04.order

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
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

// 功能描述： 订单 模型Model
class OrderModel1 : StCoroutineModel()
{
    /**
     * Last status passed to orderList; it stays null until orderList runs, and the refresh
     * override depends on it being set.
     */
    private var stOrderStatus: String? = null

    // 订单列表
    fun orderList(orderStatus: String, pageSize: String = "10")
    {
        // Saved before launching, so a later refresh reloads the same status even if this request
        // fails.
        stOrderStatus = orderStatus
        viewModelScope.launch {
            try
            {
                // The shared map is emptied first, so only this task's lambda sits under key 1
                // when it is invoked below.
                mm.clear()
                // Deferred request: it reads the Authorization token from MMKV (an empty string if
                // none is stored) and sends the current page as text, so mPage 2 becomes "2", with
                // pageSize defaulting to "10".
                mm[1] = {it ->
                    mutableListOf(it.orderList(
                        it.stMMKV_C.getString("Authorization", "") as String,
                        "$mPage",
                        pageSize, orderStatus
                    ))
                }
                // 检查网络连接
                if (!this@OrderModel1.stNetWorkIsConnect())
                {
                    // The offline path ends the request early without showing loading; the
                    // dismissal is still tagged with task id 1, and StBaseReceiver's first flag is
                    // set to false before returning.
                    mDialogDismiss(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // 显示加载动画
                if (mIsShowLoading)
                {
                    // Loading UI is shown only after the connectivity check passes, using the
                    // current loading flags.
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                // The Api client is built fresh on each call from StConfig's base URL and OkHttp
                // builder, with the shared Gson instance for parsing; the result of
                // RetrofitApi.getInstance() is not kept.
                RetrofitApi.getInstance()
                val apiService: Api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            GsonUtil.getInstance().mGson
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // Invoking the stored lambda performs the request, and each response in the
                // returned list is checked against StConfig's success code.
                mm[1]?.invoke(apiService)?.forEach { response ->
                    response.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode)
                        {
                            // A non-success code is reported with the server message under task id
                            // 1; a null code skips both branches, and only the log line runs for
                            // that response.
                            mErrorCodeEvent(code, response.mMessage, 1)
                        } else
                        {
                            // Success publishes the data to the LiveData keyed 1, if one is
                            // registered in mLiveDataMap.
                            mLiveDataMap[1]?.value = response.mData
                        }
                    }
                    StLogUtils.log("taskId-1" + "--->" + response.mData.st2Json())
                }
                // The map is cleared again once the responses are handled, so no lambda is left
                // behind for a later task.
                mm.clear()
                // Flags are reset so the next request shows the loading dialog but not the
                // layout-level loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The success dismissal is tagged with task id 1, matching the keys used in mm and
                // mLiveDataMap.
                mDialogDismiss(true, false, 1)
            } catch (e: Exception)
            {
                // viewModelScope is cancelled when the view model is cleared, and the resulting
                // cancellation is caught here as an Exception; this check keeps that case from
                // touching paging or UI state.
                if (viewModelScope.isActive)
                {
                    // Rolls back the page step for a failed load: mPage 3 becomes 2, while mPage 1
                    // stays at 1.
                    if (mPage > 1)
                    {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The failure dismissal differs from the success one only in its second
                    // argument, which is true here instead of false.
                    mDialogDismiss(true, true, 1)
                    // Maps the exception type to a toast: connection or DNS failures, timeouts,
                    // malformed JSON and everything else each get their own string resource.
                    when (e)
                    {
                        is ConnectException, is UnknownHostException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.json_error))
                        }

                        else ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.other_error))
                        }
                    }
                    // Building this message also calls printStackTrace, which writes the trace to
                    // standard error before the log line is written.
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    // 订单列表刷新
    override fun stSpringViewJoinRefresh()
    {
        // Reuses the last order status with the default page size of "10"; calling this before
        // orderList throws a NullPointerException from the !! operator.
        orderList(stOrderStatus!!)
    }

    // 发起支付
    fun startPay1(outTradeNo: String, payChannel: Int)
    {
        // The request body is built outside the coroutine, and both values are captured by the
        // lambda stored under key 2.
        val map: MutableMap<String, Any> = mutableMapOf("outTradeNo" to outTradeNo, "payChannel" to payChannel)
        viewModelScope.launch {
            try
            {
                mm.clear()
                // Same sequence as orderList but under task id 2, so results, error codes and
                // dismissals are all tagged 2.
                mm[2] = {it ->
                    mutableListOf(it.startPay1(
                        it.stMMKV_C.getString("Authorization", "") as String,
                        map
                    ))
                }
                // 检查网络连接
                if (!this@OrderModel1.stNetWorkIsConnect())
                {
                    mDialogDismiss(false, false, 2)
                    // Same offline exit as orderList, with the dismissal tagged 2.
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // 显示加载动画
                if (mIsShowLoading)
                {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val apiService: Api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            GsonUtil.getInstance().mGson
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // The payment response list is walked exactly as in orderList, with the success
                // code checked for each entry.
                mm[2]?.invoke(apiService)?.forEach { response ->
                    response.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode)
                        {
                            mErrorCodeEvent(code, response.mMessage, 2)
                        } else
                        {
                            // Successful payment data goes to the LiveData keyed 2.
                            mLiveDataMap[2]?.value = response.mData
                        }
                    }
                    StLogUtils.log("taskId-" + 2 + "--->" + response.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(
                    true,
                    false,
                    2
                )
            } catch (e: Exception)
            {
                // This failure handling matches orderList, including the mPage rollback, so a
                // failed payment call also lowers a page number above 1.
                if (viewModelScope.isActive)
                {
                    if (mPage > 1)
                    {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(
                        true,
                        true,
                        2
                    )
                    when (e)
                    {
                        is ConnectException, is UnknownHostException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.json_error))
                        }

                        else ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    // 确认收货
    fun sureGetGood(orderId: Int)
    {
        viewModelScope.launch {
            try
            {
                mm.clear()
                // Task id 3: sends the stored token and orderId to confirm receipt of that order.
                mm[3] = {it ->
                    mutableListOf(it.sureGetGood(
                        it.stMMKV_C.getString("Authorization", "") as String,
                        orderId
                    ))
                }
                // 检查网络连接
                if (!this@OrderModel1.stNetWorkIsConnect())
                {
                    // Offline exit for this task, with the dismissal tagged 3.
                    mDialogDismiss(false, false, 3)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // 显示加载动画
                if (mIsShowLoading)
                {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val apiService: Api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            GsonUtil.getInstance().mGson
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // Responses for task 3 go through the same success-code split, and success data is
                // published under key 3.
                mm[3]?.invoke(apiService)?.forEach { response ->
                    response.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode)
                        {
                            mErrorCodeEvent(code, response.mMessage, 3)
                        } else
                        {
                            mLiveDataMap[3]?.value = response.mData
                        }
                    }
                    StLogUtils.log("taskId-" + 3 + "--->" + response.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(
                    true,
                    false,
                    3
                )
            } catch (e: Exception)
            {
                // Failure handling mirrors the other tasks, with the dismissal tagged 3 and the
                // same exception-to-toast mapping.
                if (viewModelScope.isActive)
                {
                    if (mPage > 1)
                    {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(
                        true,
                        true,
                        3
                    )
                    when (e)
                    {
                        is ConnectException, is UnknownHostException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.json_error))
                        }

                        else ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    // 用户信息
    fun userInfo()
    {
        viewModelScope.launch {
            try
            {
                mm.clear()
                // Task id 4 sends only the stored token, with no other parameters.
                mm[4] = {it ->
                    mutableListOf(it.userInfo(
                        it.stMMKV_C.getString("Authorization", "") as String
                    ))
                }
                // 检查网络连接
                if (!this@OrderModel1.stNetWorkIsConnect())
                {
                    // Offline exit for this task, with the dismissal tagged 4.
                    mDialogDismiss(false, false, 4)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // 显示加载动画
                if (mIsShowLoading)
                {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val apiService: Api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            GsonUtil.getInstance().mGson
                        )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // Successful user info data is posted to the LiveData keyed 4, and error codes are
                // reported under 4.
                mm[4]?.invoke(apiService)?.forEach { response ->
                    response.mCode?.let { code ->
                        if (code != StConfig.getInstance().successCode)
                        {
                            mErrorCodeEvent(code, response.mMessage, 4)
                        } else
                        {
                            mLiveDataMap[4]?.value = response.mData
                        }
                    }
                    StLogUtils.log("taskId-" + 4 + "--->" + response.mData.st2Json())
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(
                    true,
                    false,
                    4
                )
            } catch (e: Exception)
            {
                // The same cancellation guard applies here: if the scope is no longer active, no
                // toast, paging change or dismissal happens.
                if (viewModelScope.isActive)
                {
                    if (mPage > 1)
                    {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(
                        true,
                        true,
                        4
                    )
                    // This uses the same mapping of exception type to message string as the other
                    // three tasks.
                    when (e)
                    {
                        is ConnectException, is UnknownHostException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.json_error))
                        }

                        else ->
                        {
                            this@OrderModel1.stShowToast(this@OrderModel1.stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }
}
