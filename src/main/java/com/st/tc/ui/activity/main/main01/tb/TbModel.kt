/*
 * Loads three sets of server data for one screen: a type list, a paged list and a banner. Each
 * runs in its own coroutine on viewModelScope and follows the same path. It stores its request
 * lambda in mm under a fixed task id, returns early when there is no network, and may show a
 * loading dialog. It then builds an Api service, runs the lambda and sends each result to
 * mErrorCodeEvent or to the LiveData in mLiveDataMap under that id. The loading flags and mPage
 * come from StCoroutineModel and are shared by all three methods, so each completion resets them
 * for whichever call runs next.
 */
package com.st.tc.ui.activity.main.main01.tb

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

/**
 * Within one method the same task id (1, 2 or 5) is passed to mm, mLiveDataMap and every dialog
 * and error callback, so a listener can tell which request a callback belongs to.
 */
class TbModel : StCoroutineModel() {


    /**
     * Filter and paging values sent as strings with every tbList request; cids starts empty, sort
     * starts at "0" and pageSize at "10".
     */
    var cids: String = ""
    var sort: String = "0"
    var pageSize: String = "10"


    /**
     * Task id 1: sends only the stored Authorization value, and on a success code puts the data in
     * mLiveDataMap[1].
     */
    fun tbTypeList() {
        viewModelScope.launch {
            try {
                mm.clear()

                // If the stored Authorization value comes back null, the cast to String throws
                // inside the try, and the call ends in the generic error toast.
                val apiAction: suspend (Api) -> MutableList<BaseResultInfo<*>> = { service ->
                    mutableListOf(service.tbTypeList(service.stMMKV_C.getString("Authorization", "") as String))
                }

                // mm was cleared just above, so after this line it holds only this task; the
                // no-network return and the catch block leave it in place, and only the success
                // path clears it again.
                mm[1] = apiAction

                // Without network no request is made and no dialog is shown; dismiss is called
                // with false, false and the task id.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 1)
                    StBaseReceiver.isFirst = false
                    return@launch
                }


                // The dialog appears only while mIsShowLoading is true; every completion sets it
                // back to true, so setting it to false hides the dialog for the next call only.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                // A new service is built on every call from the base URL and OkHttp client that
                // StConfig holds at that moment, with the Gson instance from GsonUtil used to
                // parse responses.
                val apiService = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // The lambda returns a list holding one response, but the loop below would handle
                // any number of them the same way.
                val rt = apiAction(apiService)
                rt.forEach {
                    val code = it.mCode
                    // A response with a null code reaches neither branch and is only logged.
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, 1)
                        } else {
                            // viewModelScope runs on the main dispatcher, so setting value
                            // directly is allowed here; if no LiveData is registered under this
                            // id, the data is dropped without error.
                            mLiveDataMap[1]?.value = it.mData
                        }
                    }


                    StLogUtils.log("taskId-1--->${it.mData.st2Json()}")
                }


                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 1)
            } catch (e: Exception) {
                // When the scope has been cancelled, for example because the ViewModel was
                // cleared, that cancellation is also caught here, and this check skips all the UI
                // work.
                if (viewModelScope.isActive) {
                    // For example, a failure with mPage at 3 sets it to 2, while mPage at 1 stays
                    // at 1.
                    if (mPage > 1) { //出现错误需要 回归请求前的page
                        mPage--
                    }

                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 1)

                    // Only the exception type picks the toast text: both unreachable-host types
                    // share one message, both timeout types share another, a Gson parse failure
                    // gets its own, and everything else falls to the last.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }

                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    // e.printStackTrace() runs while the string is being built, so the stack trace
                    // is printed before this log line is written.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Task id 2: mPage, pageSize, cids and sort are read when the lambda runs, not when it is
     * created, so changes made to them before this call decide which page and filter are
     * requested.
     */
    fun tbList() {
        viewModelScope.launch {
            try {
                mm.clear()
                // Arguments are positional: Authorization, then mPage, pageSize, cids and sort.
                val apiAction1: suspend (Api) -> MutableList<BaseResultInfo<*>> = { service ->
                    mutableListOf(
                        service.tbList(
                            service.stMMKV_C.getString("Authorization", "") as String,
                            mPage.toString(),
                            pageSize,
                            cids,
                            sort
                        )
                    )
                }


                mm[2] = apiAction1

                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 2)
                    StBaseReceiver.isFirst = false
                    return@launch
                }


                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val apiService = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                // Success data goes to mLiveDataMap[2]; a non-success code goes to mErrorCodeEvent
                // with its message and id 2.
                apiAction1(apiService).forEach {
                    val code = it.mCode
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, 2)
                        } else {
                            mLiveDataMap[2]?.value = it.mData
                        }
                    }


                    StLogUtils.log("taskId-2--->${it.mData.st2Json()}")
                }


                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 2)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // Same rollback as in tbTypeList: a failed request with mPage at 2 leaves it
                    // at 1.
                    if (mPage > 1) { //出现错误需要 回归请求前的page
                        mPage--
                    }

                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 2)

                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }

                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * A refresh reruns tbList with whatever mPage, cids and sort hold at that moment.
     */
    override fun stSpringViewJoinRefresh() {
        tbList()
    }

    /**
     * Task id 5: sends only the Authorization value and follows the same steps as tbTypeList,
     * putting its data in mLiveDataMap[5].
     */
    fun tbBanner() {
        viewModelScope.launch {
            try {
                mm.clear()
                val apiAction5: suspend (Api) -> MutableList<BaseResultInfo<*>> = { service ->
                    mutableListOf(service.tbBanner(service.stMMKV_C.getString("Authorization", "") as String))
                }


                // As in the other methods, this entry stays in mm if the call returns early for
                // lack of network or fails.
                mm[5] = apiAction5

                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 5)
                    StBaseReceiver.isFirst = false
                    return@launch
                }


                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val apiService = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)

                apiAction5(apiService).forEach {
                    val code = it.mCode
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {
                            mErrorCodeEvent.invoke(code, it.mMessage, 5)
                        } else {
                            mLiveDataMap[5]?.value = it.mData
                        }
                    }


                    StLogUtils.log("taskId-5--->${it.mData.st2Json()}")
                }


                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 5)
            } catch (e: Exception) {
                // On failure, dismiss is called with true, true and id 5, then one toast is chosen
                // by exception type, as in the other two methods.
                if (viewModelScope.isActive) {
                    if (mPage > 1) { //出现错误需要 回归请求前的page
                        mPage--
                    }

                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 5)

                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }

                        is TimeoutException, is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }

                        is JsonSyntaxException -> {
                            stShowToast(stGetResString(R.string.json_error))
                        }

                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }


}
