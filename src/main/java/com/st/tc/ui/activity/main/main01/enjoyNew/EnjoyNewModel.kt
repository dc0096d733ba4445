/*
 * Fetches data for one pay channel on behalf of the current user and reports the result through
 * the view-model hooks inherited from StCoroutineModel. The one method wraps the API call in a
 * suspend lambda and registers it. It then checks connectivity, may show a loading dialog, builds
 * a Retrofit service from the shared configuration, and routes each response by its code. On an
 * exception while the scope is active, it steps the page counter back and shows a toast chosen by
 * exception type. Both the success path and that catch path reset the loading flags before
 * dismissing the dialog.
 */
package com.st.tc.ui.activity.main.main01.enjoyNew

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

class EnjoyNewModel:StCoroutineModel() {

    /**
     * 添加协程，请把代码块添加到mm中
     */
    fun fuckAllYourFamily(payChannel:Int){
        // The request body holds only the payChannel key; for example, payChannel 3 gives
        // {"payChannel": 3}.
        val mMap:MutableMap<String,Int> = mutableMapOf(
            "payChannel" to payChannel
        )
        viewModelScope.launch {
            // Given the created Api, the lambda returns a one-element list and passes the stored
            // "Authorization" string as the token, with an empty string as the default.
            val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = { api ->
                mutableListOf(
                    api.liTianXiongSiMaInfo(
                        api.stMMKV_C.getString("Authorization", "") as String,
                        mMap
                    )
                )
            }
            // Key 0 ties together the error event, the LiveData slot and the dismiss callback, so
            // observers registered under 0 get this result.
            val taskId = 0
            try {
                // 初始化MutableMap,把需要启动的代码块加进来
                mm.clear()
                mm[0] = task
                // When offline, no request is sent; the dialog is dismissed with both flags false
                // and the coroutine returns early.
                if (!this@EnjoyNewModel.stNetWorkIsConnect()){ // 网络状态
                    mDialogDismiss.invoke(false,false, 0)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // 是否需要显示加载框
                if (mIsShowLoading){
                    // Shows the dialog with the current flags before the request starts.
                    mDialogShow.invoke(mIsShowLoading,mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance() // 初始化
                // The service is null when baseUrl is null; otherwise a new Retrofit is built on
                // each call, using the shared OkHttp client and Gson.
                val service = StConfig.getInstance().baseUrl?.run {
                    Retrofit.Builder()
                        .baseUrl(this)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(
                            RxJava2CallAdapterFactory.create()
                        )
                        .build().create(Api::class.java)
                }
                task
                    .invoke(service!!)
                    .forEach { baseInfo ->
                        baseInfo.mCode?.toInt()?.run {
                            // A null code skips both branches, so neither the error event nor the
                            // LiveData update runs.
                            if (this !=
                                StConfig.getInstance().successCode) {
                                mErrorCodeEvent.invoke(
                                    this,
                                    baseInfo.mMessage,
                                    taskId
                                )
                            } else {
                                // Only updates a LiveData already registered under key 0;
                                // viewModelScope runs on the main thread, so assigning value
                                // directly is allowed.
                                mLiveDataMap[taskId]?.value = baseInfo.mData
                            }
                        }
                        // The data is logged whatever the response code was.
                        StLogUtils.log(
                            "taskId-${taskId}--->${
                                baseInfo.mData.st2Json()
                            }"
                        )
                    }
                mm.clear()
                // These flags are restored before the dismiss so the next call shows the loading
                // dialog again.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true,false, taskId)
            } catch (e: Exception) {// 获取错误
                // Skips UI handling once the scope is cancelled, for example after the view model
                // is cleared.
                if (viewModelScope.isActive) {
                    // Undoes the page step so a retry reloads the same page: page 3 becomes 2,
                    // while page 1 stays 1.
                    if (mPage>1) mPage -= 1
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true,true, taskId)
                    // Network and timeout failures each get their own message, parse failures get
                    // a JSON message, and anything else gets a general one.
                    when (e) {
                        is ConnectException,
                        is UnknownHostException -> this@EnjoyNewModel.stShowToast(this@EnjoyNewModel.stGetResString(R.string.connect_error))
                        is TimeoutException,
                        is SocketTimeoutException -> this@EnjoyNewModel.stShowToast(this@EnjoyNewModel.stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException -> this@EnjoyNewModel.stShowToast(this@EnjoyNewModel.stGetResString(R.string.json_error))
                        else -> this@EnjoyNewModel.stShowToast(this@EnjoyNewModel.stGetResString(R.string.other_error))
                    }
                    StLogUtils.log(
                        "error---->${e.st2Json()}${e.printStackTrace()}"
                    )
                }
            }
        }
    }
}
