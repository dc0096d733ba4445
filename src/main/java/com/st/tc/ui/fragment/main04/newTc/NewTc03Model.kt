/*
 * Loads a card list for a single view-model task with id 1. newCard2 stores a request that reads
 * the saved Authorization token, stops early when offline, and may show a loading dialog. It then
 * builds a Retrofit Api from the shared config and runs the request. Results whose code equals the
 * configured success code are posted to the LiveData registered under the task id, while other
 * non-null codes go to the error handler. Any exception lowers the page counter, resets the
 * loading flags and shows a toast chosen by exception type. A spring-view refresh reruns the same
 * load.
 */
package com.st.tc.ui.fragment.main04.newTc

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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class NewTc03Model : StCoroutineModel() {


  fun newCard2() {
    viewModelScope.launch {
      val taskId = 1
      // Kept as a suspend lambda so it can be stored under the task id before it runs; a missing
      // token falls back to an empty string.
      val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
        val token = api.stMMKV_C.getString("Authorization", "") as String
        mutableListOf(api.xykList(token))
      }
      try {
        // the pending request is kept under its task id until it completes
        mm.clear()
        mm[taskId] = request
        // When offline, the load ends here without any request, dismissing the dialog with both
        // flags false.
        if (!stNetWorkIsConnect()) {
          mDialogDismiss(false, false, taskId)
          StBaseReceiver.isFirst = false
          return@launch
        }
        if (mIsShowLoading) {
          mDialogShow(mIsShowLoading, mIsShowLayoutLoading)
        }
        RetrofitApi.instance
        // A new Retrofit instance is built on every call, using the shared base URL, OkHttp
        // builder and Gson.
        val api = Retrofit.Builder()
          .baseUrl(StConfig.instance.baseUrl)
          .client(StConfig.instance.okHttpClient.build())
          .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .build()
          .create(Api::class.java)
        val results = request(api)
        for (info in results) {
          val code = info.mCode
          // A result with a null code is neither posted nor reported, only logged.
          if (code != null) {
            if (code == StConfig.instance.successCode) {
              mLiveDataMap[taskId]?.value = info.mData
            } else {
              mErrorCodeEvent(code, info.mMessage, taskId)
            }
          }
          StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
        }
        mm.clear()
        // Flags are reset so the next load shows the loading dialog but not the layout loading.
        mIsShowLoading = true
        mIsShowLayoutLoading = false
        mDialogDismiss(true, false, taskId)
      } catch (e: Exception) {
        // All cleanup is skipped once the scope is no longer active.
        if (viewModelScope.isActive) {
          // On failure the page drops by one, so 3 becomes 2, while a page of 1 or less is left
          // unchanged.
          if (mPage > 1) {
            mPage -= 1
          }
          mIsShowLoading = true
          mIsShowLayoutLoading = false
          mDialogDismiss(true, true, taskId)
          // Connection and unknown-host errors, timeouts and malformed JSON each get their own
          // message; anything else gets a generic one.
          when (e) {
            is ConnectException, is UnknownHostException -> stShowToast(stGetResString(R.string.connect_error))
            is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(R.string.connect_time_out))
            is JsonSyntaxException -> stShowToast(stGetResString(R.string.json_error))
            else -> stShowToast(stGetResString(R.string.other_error))
          }
          StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
        }
      }
    }
  }

  /**
   * The base refresh runs first, then the card list is reloaded.
   */
  override fun stSpringViewJoinRefresh() {
    super.stSpringViewJoinRefresh()
    newCard2()
  }
}
