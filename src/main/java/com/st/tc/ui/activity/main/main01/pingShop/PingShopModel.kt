/*
 * Loads one page of a list for the pingShop screen by calling Api.getNewList inside
 * viewModelScope. The request uses the token stored under "Authorization", the page number in
 * mPage and the size in pageSize. Successful data goes into the mLiveDataMap entry for task 2. Any
 * other code goes to mErrorCodeEvent with its message. On an exception the page number is stepped
 * back and a toast is chosen by exception type. stSpringViewJoinRefresh runs the same load again.
 */
package com.st.tc.ui.activity.main.main01.pingShop

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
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

class PingShopModel : StCoroutineModel() {

    /**
     * Sent as a string, like the page number, which is converted from mPage with toString.
     */
    var pageSize = "10"


    fun getNewList(){
        viewModelScope.launch {
            // The same id 2 keys the stored function, the LiveData entry and every dialog and
            // error callback, so observers must read entry 2.
            val taskId = 2
            // The request is wrapped in a list so the loop below treats each result the same way;
            // here the list always holds one result.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                        it.getNewList(it.stMMKV_C.getString("Authorization", "") as String, mPage.toString() ,pageSize)
                )
            }
            try {
                // the pending request is kept so that a refresh can run it again
                mm.clear()
                mm[taskId] = function
                // When offline it returns before any request, and mPage is left unchanged.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val baseUrl = StConfig.getInstance().baseUrl
                val api = Retrofit.Builder().baseUrl(baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                        .create(Api::class.java)
                for (info in function(api)) {
                    val mCode = info.mCode
                    // Results whose code is null are only logged, neither posted nor reported.
                    if (mCode != null) {
                        val successCode = StConfig.getInstance().successCode
                        // The check applies only when successCode is an Int, so with any other
                        // type every result goes to mErrorCodeEvent. Example: successCode 200 and
                        // mCode 200 posts mData.
                        if (successCode is Int && mCode == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent(mCode, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // After success the flags are reset, so the next call shows the loading dialog
                // rather than the layout loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // The failed page is rolled back: mPage 3 becomes 2, while page 1 is never
                    // lowered.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else ->
                            stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }



    /**
     * A pull refresh repeats the load with whatever mPage currently holds.
     */
    override fun stSpringViewJoinRefresh() {
        getNewList()
    }

}
