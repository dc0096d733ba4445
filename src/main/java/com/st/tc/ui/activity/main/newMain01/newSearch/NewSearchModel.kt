/*
 * Runs a paged keyword search through a newly built Retrofit client and publishes the response
 * data to the LiveData registered under task id 1. newSearch stores the request lambda in mm and
 * checks connectivity. It optionally shows a loading dialog, then walks the results, pushing data
 * on a success code or raising mErrorCodeEvent otherwise. On failure it steps mPage back and shows
 * a toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.newMain01.newSearch

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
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

class NewSearchModel : StCoroutineModel() {

    /**
     * Both values are read only when the request lambda runs, not when newSearch is called, and
     * are passed to the API as strings.
     */
    var pageSize = "10"
    var keyword = ""

    fun newSearch() {
        //请求code
        val taskId = 1
        // The lambda reads mPage, pageSize, keyword and the stored Authorization token at the
        // moment it is invoked inside the coroutine.
        val sort: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
            val page = mPage.toString()
            val size = pageSize
            val key = keyword
            mutableListOf(this.newSearch(getStMMKV_C().getString("Authorization", "") as String, page, size, key))
        }
        viewModelScope.launch {
            try {
                mm.clear()
                // mm is cleared first so it holds only this task; the success path clears it
                // again, but the exception path leaves the entry in place.
                mm[taskId] = sort
                // When offline, the dismiss callback gets (false, false) and the request is
                // skipped; unlike the exception path, mPage is left unchanged.
                if (!stNetWorkIsConnect()) {
                    //网络未连接
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                //显示对话框
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // A fresh service is created on every call from StConfig's base URL and OkHttp
                // builder, with Gson conversion using GsonUtil's shared Gson.
                val apiServer = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // The lambda always returns a one-element list, so this loop body runs once per
                // search.
                sort(apiServer).forEach {
                    val code = it.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // Success requires the configured successCode to be an Int equal to mCode;
                        // a null mCode skips both branches and is only logged.
                        if (successCode is Int && code == successCode) {
                            //执行成功
                            val mutableLiveData = mLiveDataMap[taskId]
                            when (it) {
                                else -> {
                                    //默认处理
                                    mutableLiveData?.value = it.mData
                                }
                            }
                        } else {
                            //code错误时
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it.mData.st2Json()}")
                }
                mm.clear()
                // These flags are reset so the next request shows the dialog again without the
                // layout loading view.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // Coroutine cancellation also lands in this catch, so nothing is reported once
                // viewModelScope is no longer active.
                if (viewModelScope.isActive) {
                    // For example, a failure at mPage 3 leaves it at 2, while mPage 1 stays at 1.
                    if (mPage > 1) mPage--
                    //失败后
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            //检测到错误地址
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {
                            //超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {
                            //json解析
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            //其他错误
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Pull-to-refresh reruns the search from page 1 with the current pageSize and keyword.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        newSearch()
    }

}
