/*
 * Runs three network requests (oliTypeList, oliList and getOliBanner) in viewModelScope coroutines
 * that all follow one path. Each wraps its Api call in a suspend function, puts it into mm under a
 * fixed task id (1, 2 or 3), and checks connectivity. It then builds a Retrofit Api client and
 * runs the function, sending each result to mLiveDataMap or mErrorCodeEvent by its code. The three
 * methods share the inherited loading flags and mPage with each other, and the fields mType,
 * mOilNo and mSort, which the lambdas read when they run rather than when they are created.
 */
package com.st.tc.ui.fragment.main05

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
 * 主05页面请求数据类
 */
class Main05Model : StCoroutineModel(){

    /**
     * Sent as the second argument of getOliBanner; it starts at 1 and is read each time that
     * request's function runs.
     */
    var mType: Int = 1

    /**
     * 油品类型
     */
    fun oliTypeList(){
        // The coroutine runs in viewModelScope, which uses the main dispatcher, so the LiveData
        // value assignment below happens on the main thread.
        viewModelScope.launch {
            // The token is read from stMMKV_C inside the lambda, so every invocation of this
            // stored function uses the token saved at that moment.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.oliTypeList(it.stMMKV_C.getString("Authorization","") as String))
            }
            //油品类型
            val taskId = 1
            try {
                // mm is cleared before the put, so after it this task's function is the only entry
                // put there; on the no-network path nothing here clears it again.
                mm.clear()
                mm.put(taskId, function)
                // With no connection the Api is never called, and the dialog is dismissed with the
                // (false, false) flag pair instead.
                if(!stNetWorkIsConnect()){
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                }else{
                    // mIsShowLoading gates the loading dialog; both exit paths set it back to
                    // true, so only the next single request runs without it.
                    if(mIsShowLoading){
                        mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                    }
                    //执行请求
                    RetrofitApi.getInstance()
                    // A fresh Retrofit client and OkHttpClient are built on every call, using the
                    // shared Gson instance and the base URL and client builder from StConfig.
                    val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    val apiClient = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(converterFactory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    // The suspend call returns a list with exactly one result. Any network or
                    // parse exception thrown here jumps to the catch block, skipping the clear and
                    // dismiss below.
                    val dataList= function.invoke(apiClient)
                    dataList.forEach {
                        val resultCode=it.mCode
                        // A null code matches neither branch, so that result is only logged. A
                        // code equal to successCode, for example 200 == 200, goes to LiveData; any
                        // other, for example 401, goes to mErrorCodeEvent with the server message.
                        if (resultCode != null) {
                            if (resultCode == StConfig.getInstance().successCode){
                                //获取数据成功
                                mLiveDataMap[taskId]?.value=it.mData
                            }else{
                                //其他错误
                                mErrorCodeEvent(resultCode,it.mMessage,taskId)
                            }
                        }
                        //打印数据
                        StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                    }
                    // The success path clears mm and resets the flags to show the dialog and hide
                    // the layout loader, then dismisses with (true, false).
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, false, taskId)
                }
            } catch (e: Exception) {
                // Once the ViewModel is cleared, the scope is cancelled and isActive is false, so
                // the CancellationException caught here causes no toast, state change or dismiss.
                if (viewModelScope.isActive) {
                    // mPage steps back one only while above 1, so it never goes below 1; for
                    // example, 3 becomes 2 and 1 stays 1.
                    if(mPage>1){
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    // The exception type picks the toast: connection or unknown host, timeout,
                    // JSON syntax, or a general message for anything else.
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else -> stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }
    /**
     * mOilNo and mSort are both null until set, and are read by oliList's function each time it
     * runs.
     */
    var mOilNo: Int? = null
    var mSort: Int? = null
    /**
     * 油站列表
     */
    fun oliList(province: String, city: String, latitude: Double, longitude: Double){
        viewModelScope.launch {
            // province, city, latitude and longitude are captured when oliList is called, but
            // mOilNo and mSort are read when the function runs. A stored function that runs again
            // therefore keeps the location but uses the current filter and sort values. The last
            // argument is always null.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(it.oliList(it.stMMKV_C.getString("Authorization","") as String,province,city,latitude,longitude,
                    mOilNo,mSort,null)
                )
            }
            //油站列表
            val taskId = 2
            try {
                mm.clear()
                // Task id 2 selects the mLiveDataMap entry that receives the station list; if no
                // entry exists for it, the safe call drops the data.
                mm.put(taskId, function)
                if(!stNetWorkIsConnect()){
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                }else{
                    if(mIsShowLoading){
                        mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                    }
                    //执行请求
                    RetrofitApi.getInstance()
                    val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    val apiClient = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(converterFactory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    // As in oliTypeList, this is the only suspension point that contacts the
                    // server, and failures skip straight to the catch block.
                    val dataList= function.invoke(apiClient)
                    dataList.forEach {
                        val resultCode=it.mCode
                        if (resultCode != null) {
                            // The success code is read from StConfig for each result, not cached,
                            // so it always matches the current configuration.
                            if (resultCode == StConfig.getInstance().successCode){
                                //获取数据成功
                                mLiveDataMap[taskId]?.value=it.mData
                            }else{
                                //其他错误
                                mErrorCodeEvent(resultCode,it.mMessage,taskId)
                            }
                        }
                        //打印数据
                        StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, false, taskId)
                }
            } catch (e: Exception) {
                // The same cancellation guard as in oliTypeList keeps a cleared ViewModel from
                // touching the dialog or showing a toast.
                if (viewModelScope.isActive) {
                    if(mPage>1){
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else -> stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    /**
     * 获取icon图标列表
     */
    fun getOliBanner(){
        viewModelScope.launch {
            // mType is read here at invocation, so changing it before a stored function runs again
            // changes which list is requested.
            val function: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getOliBanner(it.stMMKV_C.getString("Authorization","") as String,mType)
                )
            }
            //icon列表
            val taskId = 3
            try {
                // Task id 3 keys this function in mm and its result in mLiveDataMap, apart from
                // ids 1 and 2 used by the other two methods.
                mm.clear()
                mm.put(taskId, function)
                if(!stNetWorkIsConnect()){
                    mDialogDismiss(false, false, taskId)
                    StBaseReceiver.first = false
                }else{
                    if(mIsShowLoading){
                        mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                    }
                    //执行请求
                    RetrofitApi.getInstance()
                    val converterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    val apiClient = Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(converterFactory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Api::class.java)
                    // The list holds one getOliBanner result, handled by the same code check and
                    // logging as the other two tasks.
                    val dataList= function.invoke(apiClient)
                    dataList.forEach {
                        val resultCode=it.mCode
                        if (resultCode != null) {
                            if (resultCode == StConfig.getInstance().successCode){
                                //获取数据成功
                                mLiveDataMap[taskId]?.value=it.mData
                            }else{
                                //其他错误
                                mErrorCodeEvent(resultCode,it.mMessage,taskId)
                            }
                        }
                        //打印数据
                        StLogUtils.log("taskId-" + taskId + "--->" + it.mData.st2Json())
                    }
                    mm.clear()
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The dismiss flags are (true, false) on success and (true, true) in the catch
                    // block, while the no-network branch passes (false, false).
                    mDialogDismiss(true, false, taskId)
                }
            } catch (e: Exception) {
                // mPage is shared with the other requests, so a failure here also steps it back
                // when it is above 1.
                if (viewModelScope.isActive) {
                    if(mPage>1){
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true, true, taskId)
                    when (e) {
                        is ConnectException, is UnknownHostException -> stShowToast(stGetResString(com.st.library.R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException -> stShowToast(stGetResString(com.st.library.R.string.connect_time_out))
                        is JsonSyntaxException -> stShowToast(stGetResString(com.st.library.R.string.json_error))
                        else -> stShowToast(stGetResString(com.st.library.R.string.other_error))
                    }
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }
}
