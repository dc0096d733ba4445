/*
 * Loads one page of the friend list through Api.stFriendList using the filter fields below and
 * publishes the result to mLiveDataMap[1]. Task id 1 keys the request block in mm, the LiveData
 * slot, the error event and each mDialogDismiss call. Each call builds its own Retrofit client
 * from StConfig rather than reusing a shared one. Failures roll mPage back and show a toast chosen
 * by the exception type. The refresh hook reruns the load.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.BaseResultInfo
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stMMKV_C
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LookNextFriendModel : StCoroutineModel() {
    /**
     * These strings are passed to stFriendList in this order, after the page number.
     */
    var onlyDirect = "0"
    var onlyVip = "0"
    var userId:String? = null
    var pageSize = "10"

    fun getGroupList() {

        viewModelScope.launch {
            // Task 1: request the friend list with the stored authorization token
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(stFriendList(
                    stMMKV_C.getString("Authorization", "") as String,
                    mPage.toString(), pageSize, onlyDirect, onlyVip, userId))
            }

            try {
                mm.clear()
                // The block is stored under task id 1 and removed again after a successful pass;
                // the catch path does not clear it.
                mm[1] = block

                if (stNetWorkIsConnect()) {

                    // The loading dialog opens only when mIsShowLoading is set, which later steps
                    // always reset to true.
                    if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                    RetrofitApi.getInstance()
                    // The client uses the configured base URL, OkHttp client and shared Gson, and
                    // the block runs with it as receiver.
                    val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                        .create(Api::class.java)

                    // The block returns a one-element list, so this loop runs once.
                    for (baseResultInfo in block.invoke(api)) {
                        val code = baseResultInfo.mCode
                        // A null code skips both the LiveData update and the error event; the
                        // result is still logged.
                        if (code != null) {
                            val successCode = StConfig.getInstance().successCode
                            // The codes are compared only when successCode is an Int, so if
                            // successCode is 200, code 200 posts mData and code 500 goes to
                            // mErrorCodeEvent with its message.
                            if (successCode is Int && code == successCode) {
                                // If nothing is registered under key 1, the data is dropped.
                                mLiveDataMap[1]?.let { liveData ->
                                    liveData.value = baseResultInfo.mData
                                }
                            } else {
                                mErrorCodeEvent.invoke(
                                    code, baseResultInfo.mMessage, 1)
                            }
                        }
                        StLogUtils.log("taskId-${1}--->${baseResultInfo.mData.st2Json()}")
                    }

                    mm.clear()

                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, false, 1)
                } else {
                    mDialogDismiss.invoke(false, false, 1)
                    StBaseReceiver.setFirst(false)
                }
            } catch (e: Exception) {
                // If the scope is cancelled, rollback, dialog dismissal and the toast are all
                // skipped.
                if (viewModelScope.isActive) {
                    // The page steps back by one but never below 1, so 3 becomes 2 and 1 stays 1.
                    if (mPage > 1) mPage -= 1
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 1)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(
                            stGetResString(R.string.connect_error))

                        is TimeoutException, is SocketTimeoutException -> stShowToast(
                            stGetResString(R.string.connect_time_out))

                        is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))

                        else -> stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Reloads using the current mPage and filter values.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        getGroupList()
    }
}
