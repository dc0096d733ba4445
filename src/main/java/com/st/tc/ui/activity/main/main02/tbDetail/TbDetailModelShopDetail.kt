/*
 * Loads the detail of one item for TbDetailModel under task id 1. When offline it dismisses and
 * stops; otherwise it builds a Retrofit Api, runs the request made by goodsRequest and routes each
 * result by its code. A result whose code equals the configured success code is posted to the
 * LiveData kept for task 1, and any other code goes to mErrorCodeEvent. After success or failure,
 * mIsShowLoading and mIsShowLayoutLoading are reset to true and false, so the next call shows the
 * loading dialog again.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The request runs directly in the calling coroutine, so any exception it throws, including
 * cancellation, ends in the catch block.
 */
internal suspend fun TbDetailModel.loadShopDetail(goodsId: String) {
    val taskId = 1
    val request = goodsRequest(goodsId)
    try {
        mm.clear()
        mm.put(taskId, request)
        // When offline, the method returns before any dialog is shown or request is sent, and the
        // dismiss callback gets false, false and the task id.
        if (!stNetWorkIsConnect()) {
            mDialogDismiss.invoke(false, false, taskId)
            StBaseReceiver.first = false
            return
        }
        if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
        RetrofitApi.getInstance()
        val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
        val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
            .client(StConfig.getInstance().okHttpClient.build())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
        val list = request(api)
        list.forEach { baseResultInfo ->
            val code = baseResultInfo.mCode
            code?.let {
                // If the code is text that is not a number, valueOf throws and the generic error
                // toast follows. For example, code "200" with successCode 200 posts mData, while
                // "401" calls mErrorCodeEvent with 401.
                val c = Integer.valueOf(it)
                val successCode = StConfig.getInstance().successCode
                // If the configured success code is not an Int, no result counts as a success and
                // every coded result goes to the error event.
                if (successCode is Int && c == successCode) {
                    // Nothing is posted when no LiveData is registered for task 1, and setting
                    // value directly needs the main thread.
                    mLiveDataMap[taskId]?.value = baseResultInfo.mData
                } else {
                    mErrorCodeEvent.invoke(c, baseResultInfo.mMessage, taskId)
                }


            }

            StLogUtils.log("taskId-$taskId--->${baseResultInfo.mData.st2Json()}")

        }
        mm.clear()
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss.invoke(true, false, taskId)
    } catch (e: Exception) {
        // When the scope is no longer active, for example after cancellation, the exception is
        // swallowed with no dialog change or toast.
        if (viewModelScope.isActive) {
            // mPage drops by one only when it is above 1, so this step never takes it below 1.
            if (mPage > 1) {
                mPage -= 1
            }
            mIsShowLoading = true
            mIsShowLayoutLoading = false
            mDialogDismiss.invoke(true, true, taskId)

            when (e) {
                is ConnectException, is UnknownHostException -> stShowToast(stGetResString(com.st.library.R.string.connect_error))
                is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                is JsonSyntaxException -> stShowToast(stGetResString(com.st.library.R.string.json_error))
                else -> stShowToast(stGetResString(com.st.library.R.string.other_error))
            }

            StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")

        }

    }
}

/**
 * The detail request for goodsId, with the token saved at login read when it runs.
 */
internal fun TbDetailModel.goodsRequest(goodsId: String): suspend (Api) -> List<BaseResultInfo<*>> = { api ->
    listOf(api.tbDetail(api.stMMKV_C.getString("Authorization", "") as String, goodsId))
}
