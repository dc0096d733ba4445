/*
 * Loads one page of orders for a given status and pushes the successful payload into the LiveData
 * registered under task id 1. orderList saves the status, registers the request lambda in mm,
 * checks connectivity, builds a Retrofit client from StConfig settings, then sends each result
 * either to the error-code handler or to the LiveData. On an exception it steps mPage back and
 * shows a toast chosen by the exception type. stSpringViewJoinRefresh repeats the last request, so
 * orderList must run before it.
 */
package com.st.tc.ui.activity.main.main04.order

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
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
import androidx.lifecycle.MutableLiveData
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 订单列表
 */
class OrderModel5 : StCoroutineModel() {

    /**
     * Status of the most recent request; stSpringViewJoinRefresh reads it back to refresh.
     */
    private var stOrderStatus: String? = null

    fun orderList(orderStatus: String, pageSize: String = "10") {
        stOrderStatus = orderStatus
        viewModelScope.launch {
            val taskId = 1
            // mPage is read when the lambda runs, not when it is built, so the page sent is the
            // value at request time.
            val function: suspend Api.() -> List<BaseResultInfo<*>> = {
                mutableListOf(
                    orderList(
                        getStMMKV_C().getString("Authorization", "")!!,
                        "$mPage", pageSize, orderStatus
                    )
                )
            }
            try {
                // Clearing first leaves this task as the only entry in mm.
                mm.clear()
                mm[taskId] = function
                // When offline, the loading state is dismissed and no request is sent, but mm
                // still holds the lambda.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val converterFactory: Converter.Factory =
                    GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().getBaseUrl())
                    .client(StConfig.getInstance().getOkHttpClient().build())
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val api = retrofit.create(Api::class.java)
                // Invoking the lambda on the Api instance performs the suspend call and yields a
                // one-element list.
                val list = function(api)
                var baseResultInfo: BaseResultInfo<*>
                for (mm in list) {
                    baseResultInfo = mm
                    val mCode = baseResultInfo.mCode
                    // A result with a null code reaches neither the error handler nor the
                    // LiveData; it is only logged.
                    if (mCode != null) {
                        if (mCode != StConfig.getInstance().getSuccessCode()) {
                            mErrorCodeEvent(mCode, baseResultInfo.mMessage, taskId)
                        } else {
                            (mLiveDataMap[taskId] as MutableLiveData<Any>?)?.value =
                                baseResultInfo.mData
                        }
                    }
                    StLogUtils.log("taskId-" + taskId + "--->" + baseResultInfo.mData.st2Json())
                }
                mm.clear()
                // Resets the flags so a later call shows the loading dialog but not the layout
                // loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // Skips reporting once the scope is cancelled.
                if (viewModelScope.isActive) {
                    // Undoes a failed page step: if loading page 2 fails, mPage returns to 1, so
                    // the next load asks for page 2 again; page 1 is never lowered.
                    if (mPage > 1) mPage -= 1
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // Checks run top to bottom, so an exception matching none of the three groups
                    // gets the generic message.
                    when {
                        e is ConnectException || e is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        e is TimeoutException || e is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        e is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    override fun stSpringViewJoinRefresh() {
        // Uses the default page size "10"; throws if orderList has not yet stored a status.
        orderList(stOrderStatus!!)
    }
}
