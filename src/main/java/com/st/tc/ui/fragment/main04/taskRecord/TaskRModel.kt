/*
 * Loads task records through a view model built on StCoroutineModel. taskRecordDetail copies the
 * paging and filter fields into a request body, then launches a coroutine in viewModelScope. That
 * coroutine registers the request in mm, checks connectivity, shows the loading dialog and calls
 * the Api service. A response whose code matches the configured success code sets the LiveData
 * under key 0 in mLiveDataMap, and any other code goes to mErrorCodeEvent. An exception rolls back
 * mPage, closes the dialog in its error state and shows a toast chosen by exception type.
 */
package com.st.tc.ui.fragment.main04.taskRecord

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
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

class TaskRModel : StCoroutineModel() {


    /**
     * These fields are read when the body map is built, so set them before calling
     * taskRecordDetail.
     */
    var pid = 0;
    var size = 15;

    var cardInt: Long? = null;

    var ok = 0;


    fun taskRecordDetail() {

        var map: MutableMap<String, Any?> = LinkedHashMap()

        map.put("data", mutableMapOf("pid" to pid, "size" to size, "ok" to ok, "cardInt" to cardInt));

        viewModelScope.launch {

            val model: StCoroutineModel = this@TaskRModel

            // Request run against the freshly built Api service, keyed by task id 0
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { service ->

                val s = service.getStMMKV_C().getString("Authorization", "") as String

                mutableListOf(

                        service.taskRecordDetail(s, map)

                );
            }

            val taskId = 0
            try {
                // The request is stored before the connectivity check, so if the device is offline
                // it stays in mm; it is cleared only after a pass without an exception.
                model.mm.clear()
                model.mm.put(0, request)
                // When offline, the dialog closes in its non-error state, StBaseReceiver.isFirst
                // is reset, and no request is sent.
                if (!model.stNetWorkIsConnect()) {
                    model.mDialogDismiss(false, false, 0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (model.mIsShowLoading) {
                    model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // A new Retrofit service is built on every call from the base URL and OkHttp
                // builder in StConfig and the Gson instance in GsonUtil.
                val service = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                val results = request(service)
                for (info in results) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // A success code that is not an Int never matches. With successCode 200, a
                        // code of 200 sets the LiveData and 401 goes to mErrorCodeEvent; a null
                        // code does neither but is still logged.
                        if (successCode !is Int || code != successCode) {
                            model.mErrorCodeEvent(code, info.mMessage, taskId)
                        } else {
                            val data = model.mLiveDataMap[taskId]
                            // Nothing is delivered unless a LiveData was registered under key 0
                            // beforehand.
                            data?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}");
                }
                model.mm.clear()
                model.mIsShowLoading = true
                model.mIsShowLayoutLoading = false
                model.mDialogDismiss(true, false, taskId)
            } catch (e: Exception) {
                // This is skipped once the scope is cancelled, so a cleared view model shows no
                // toast and makes no dialog change.
                if (model.viewModelScope.isActive) {
                    // A failed load gives back its page, so an mPage of 3 becomes 2; page 1 stays
                    // as it is.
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
