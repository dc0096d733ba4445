/*
 * Runs the taobao-link request for a TbDetailModel as task 2. It queues a TbLinkApiLambda in the
 * model's mm map, checks the network, optionally shows loading, builds a Retrofit Api and runs the
 * wrapper. Results with the configured success code are posted to mLiveDataMap[2], and other codes
 * go to mErrorCodeEvent. Both exit paths reset the loading flags and call mDialogDismiss with task
 * 2; the catch path also shows a toast chosen by exception type. The literal 2 links the queue
 * slot, the live-data key, the error event and the dismiss calls, so it must match in all of them.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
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

//功能：淘宝关联的list请求封装
internal class TbLinkLambda(private val tbDetailModel: TbDetailModel, val id: String) : suspend () -> Unit {
    override suspend fun invoke() {
        with(tbDetailModel) {
            val function = TbLinkApiLambda(this@TbLinkLambda)
            try {
                //第一步，请求队列
                mm.clear()
                // Stored under key 2 after clearing, so mm holds only this request while it runs.
                mm[2] = function
                //第二步，判断网络
                if (!stNetWorkIsConnect()) {
                    // With no network it returns before any request and leaves the wrapper in
                    // mm[2]; the first two flags are false here, unlike the true, false of the
                    // success path.
                    mDialogDismiss.invoke(false, false, 2)
                    StBaseReceiver.setFirst(false)
                    return
                }
                //第三步，loading开关
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                //第四步，请求api
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit client is built on every call from StConfig's base URL and OkHttp
                // builder, and it parses with the shared Gson.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                function.invoke(api).forEach {
                    // A result whose mCode is null is neither posted nor reported; it is only
                    // logged.
                    it.mCode?.let { it1 ->
                        if (it1 == StConfig.getInstance().successCode) {
                            mLiveDataMap[2]?.value = it.mData
                        } else {
                            mErrorCodeEvent.invoke(it1, it.mMessage, 2)
                        }
                    }
                    StLogUtils.log("taskId-2--->${it.mData.st2Json()}")
                }
                //第五步，清除队列、弹窗之关
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 2)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // Steps the page counter back by one but never below 1; for example, 3 becomes
                    // 2 while 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 2)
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
    }
}
