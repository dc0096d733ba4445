/*
 * Loads one page of profit records for a paged, refreshable list. The refresh hook of the base
 * model triggers the load. profitList stores a single request lambda under task id 1 in the shared
 * mm map, checks connectivity, may show a loading dialog, then builds an Api client and runs the
 * lambda in viewModelScope. A success code pushes the response data into the LiveData registered
 * for that id, and any other code goes to the base error handler. A failure lowers the page
 * counter and shows a toast chosen by exception type.
 */
package com.st.tc.ui.fragment.main04.profitDetail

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

class Profit02Model : StCoroutineModel() {

    /**
     * These three strings are passed unchanged with every request, so callers set them before a
     * refresh to change what is fetched.
     */
    var pageSize="10"
    var refund_tag="10"
    var tk_status="10"

    /**
     * Every refresh from the base model lands here, so the page sent is whatever mPage holds when
     * the lambda runs.
     */
    override fun stSpringViewJoinRefresh() {
        profitList()
    }

    fun profitList() {
        viewModelScope.launch {
            val model: StCoroutineModel = this@Profit02Model
            val taskId = 1
            // The Authorization value is read from MMKV only when the lambda is invoked, not when
            // it is created.
            val task: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    profitList(
                        stMMKV_C.getString("Authorization", "") as String,
                        mPage.toString(),
                        pageSize,
                        refund_tag,
                        tk_status
                    )
                )
            }
            try {
                // Clearing first leaves this request as the only entry in mm while it runs. It is
                // cleared again after success but not in the catch branch.
                model.mm.clear()
                model.mm[taskId] = task
                // With no connection the request is never sent, and mm still holds the task
                // afterwards.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, taskId)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                val results = task(api)
                for (info in results) {
                    val code = info.mCode
                    // A result with a null mCode reaches neither branch but is still logged below.
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            // If no LiveData is registered for task id 1, the data is dropped
                            // silently.
                            val data = model.mLiveDataMap[taskId]
                            data?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                model.mm.clear()
                // These flags are restored so the next load shows the loading dialog again without
                // the layout loading view.
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // A cancelled scope throws here too. When the scope is no longer active, the page
                // rollback, dialog and toast are all skipped.
                if (model.viewModelScope.isActive) {
                    // For example, a failed call with mPage 3 leaves it at 2, while at 1 it stays
                    // 1.
                    if (model.mPage > 1) {
                        model.mPage = model.mPage - 1
                    }
                    model.mIsShowLoading = true
                    model.mIsShowLayoutLoading = false
                    model.mDialogDismiss(true, true, taskId)
                    if (e is ConnectException || e is UnknownHostException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_error))
                    } else if (e is TimeoutException || e is SocketTimeoutException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.connect_time_out))
                    } else if (e is JsonSyntaxException) {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.json_error))
                    } else {
                        model.stShowToast(model.stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
