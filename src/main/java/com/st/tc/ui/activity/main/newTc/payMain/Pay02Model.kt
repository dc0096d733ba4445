/*
 * Sends four kinds of authorized requests (a paged channel list for a credit id, up01, up02 and
 * commitCard) and passes each response's data to the live data that StCoroutineModel keeps per
 * task id. Every method follows the same path: clear the shared map mm, put one deferred request
 * lambda under its task id, and stop early if there is no network. Otherwise it shows the loading
 * dialog, builds a fresh Api service, runs every lambda in mm, and splits the results on the
 * success code. It then clears mm and resets the loading flags. On an exception, the catch picks a
 * toast by exception type and steps mPage back, and stSpringViewJoinRefresh replays newChannelList
 * with the credit id kept from the last call.
 */
package com.st.tc.ui.activity.main.newTc.payMain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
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
 * Holds only pageSize and mCreditId itself; mm, mPage, the loading flags, mLiveDataMap and the
 * dialog and error callbacks come from StCoroutineModel and are shared by all four request
 * methods.
 */
class Pay02Model : StCoroutineModel(){
    //请求用数据
    var pageSize: String = "10"//每页显示条数
    /**
     * The last credit id passed to newChannelList, kept so stSpringViewJoinRefresh can ask for
     * more of the same list; it stays empty until newChannelList has run once.
     */
    var mCreditId: String = ""

    //任务编号：1 newChannelList，2 up01，3 commitCard，4 up02

    //查询渠道
    fun newChannelList(creditId: String) {
        // Stored before the coroutine starts, so even an offline or failed call changes the id
        // that a later page load reuses.
        mCreditId = creditId
        viewModelScope.launch {
            try {
                // Cleared first because the offline return below leaves its lambda registered, and
                // the loop further down runs every entry in mm, not just this call's.
                mm.clear()
                // The lambda only captures the request; nothing is sent until it is invoked with
                // the service built below, and the Authorization token is read from stMMKV_C at
                // that moment, with an empty string when none is stored.
                mm[1] = {api ->mutableListOf(api.newChannelListSt(
                    api.stMMKV_C.getString("Authorization","") as String,
                    creditId,
                    mPage.toString(),
                    pageSize
                ))}
                // Offline path: the dialog is closed for task id 1, no toast is shown, and
                // StBaseReceiver.isFirst is cleared before returning.
                if(!this@Pay02Model.stNetWorkIsConnect()){
                    mDialogDismiss(false,false,1)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                // The dialog is shown only while mIsShowLoading is true; every finished or failed
                // request sets it back to true, so the next call shows it again unless something
                // turns it off first.
                if (mIsShowLoading){
                    mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                }

                // A new Retrofit instance and Api proxy are built on every request, from
                // StConfig's base URL and a freshly built OkHttpClient, with the shared Gson doing
                // the parsing.
                val coroutineService = RetrofitApi.getInstance().let {
                    Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().getBaseUrl())
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java)
                }

                // Each lambda returns a list of responses, and every response is tagged with its
                // map key as the task id, so mErrorCodeEvent and mLiveDataMap know which request
                // it came from.
                mm.forEach {it.value.invoke(coroutineService).forEach { it1 ->
                    val taskId = it.key
                    // A response with a null code reaches neither branch and is only logged; if
                    // the code is a string that is not a number, toInt throws and the catch below
                    // shows other_error.
                    it1.mCode?.toInt()?.let { lValue ->
                        if (lValue != StConfig.getInstance().getSuccessCode()){
                            mErrorCodeEvent(lValue,it1.mMessage,taskId)
                        }else{
                            // The cast is unchecked; when no live data is registered for the task
                            // id, the ?. skips the assignment and mData is dropped.
                            val mLiveData = mLiveDataMap[taskId] as MutableLiveData<Any>?
                            mLiveData?.value = it1.mData
                        }
                    }
                    // Runs for every response, whether it succeeded, failed or had no code.
                    StLogUtils.log("taskId-$taskId--->${it1.mData.st2Json()}")
                } }
                // Emptied after a normal run so the next request starts without old lambdas; the
                // offline and exception paths skip this and rely on the clear at the start of the
                // next call.
                mm.clear()
                // Puts both flags back to their defaults so the next request again shows the
                // dialog and not the layout loading.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true,false,1)

            } catch (e: Exception) {
                // Cancelling viewModelScope throws a CancellationException that this catch also
                // receives; checking isActive keeps that case from touching mPage, the dialog or
                // the toasts.
                if(viewModelScope.isActive){
                    // Steps back one page with a floor of 1: mPage 3 becomes 2, while mPage 1
                    // stays 1.
                    if ( mPage > 1){
                        mPage -=1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // mDialogDismiss gets (false,false) when offline, (true,false) after responses
                    // are handled and (true,true) here after an exception.
                    mDialogDismiss(true,true,1)
                    // Connection and DNS failures, timeouts and JSON parsing errors each get their
                    // own string resource; anything else, including errors thrown from the
                    // callbacks above, falls to other_error.
                    when(e){
                        /*网络异常*/
                        is ConnectException,is UnknownHostException->{
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        /*连接超时*/
                        is TimeoutException,is SocketTimeoutException->{
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        /*数据解析异常*/
                        is JsonSyntaxException->{
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        /*其他*/
                        else ->{
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    // printStackTrace writes the trace to standard error and returns Unit, so the
                    // logged text ends with kotlin.Unit after the serialized exception.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /*分页加载*/
    override fun stSpringViewJoinRefresh() {
        // super runs first so whatever paging state the base class changes is in place before
        // newChannelList reads mPage.
        super.stSpringViewJoinRefresh()
        newChannelList(mCreditId)
    }

    /**
     * Same flow as newChannelList under task id 2, sending hostId and channelCode; it does not
     * touch mCreditId, yet its catch still steps mPage back.
     */
    fun up01(hostId: Int, channelCode: String) {
        viewModelScope.launch {
            try {
                mm.clear()
                mm[2] = {api ->mutableListOf(api.up01(
                    api.stMMKV_C.getString("Authorization","") as String,
                    hostId,
                    channelCode
                ))}
                // When offline, the dialog closes for task id 2 and no request is made.
                if(!this@Pay02Model.stNetWorkIsConnect()){
                    mDialogDismiss(false,false,2)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading){
                    mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                }

                val coroutineService = RetrofitApi.getInstance().let {
                    Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().getBaseUrl())
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java)
                }

                // Only the task 2 lambda is in mm at this point, so this loop sends a single
                // request.
                mm.forEach {it.value.invoke(coroutineService).forEach { it1 ->
                    val taskId = it.key
                    it1.mCode?.toInt()?.let { lValue ->
                        if (lValue != StConfig.getInstance().getSuccessCode()){
                            mErrorCodeEvent(lValue,it1.mMessage,taskId)
                        }else{
                            val mLiveData = mLiveDataMap[taskId] as MutableLiveData<Any>?
                            mLiveData?.value = it1.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it1.mData.st2Json()}")
                } }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true,false,2)

            } catch (e: Exception) {
                // Same cancellation guard, page rollback and toast mapping as in newChannelList,
                // reported under task id 2.
                if(viewModelScope.isActive){
                    if ( mPage > 1){
                        mPage -=1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true,true,2)
                    when(e){
                        /*网络异常*/
                        is ConnectException,is UnknownHostException->{
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        /*连接超时*/
                        is TimeoutException,is SocketTimeoutException->{
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        /*数据解析异常*/
                        is JsonSyntaxException->{
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        /*其他*/
                        else ->{
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Same flow under task id 4; the two ids go out as one map rather than as separate arguments.
     */
    fun up02(creditId: Int, channelId: Int) {
        // Built before the coroutine starts, e.g. creditId 5 and channelId 7 give {creditId=5,
        // channelId=7}; the map is read only when the lambda runs.
        val data = mutableMapOf(
            "creditId" to creditId,
            "channelId" to channelId,
        )
        viewModelScope.launch {

            try {
                mm.clear()
                mm[4] = {api ->mutableListOf(api.up02(
                    api.stMMKV_C.getString("Authorization","") as String,
                    data,
                ))}
                // An offline return leaves the task 4 lambda in mm until the next call clears it.
                if(!this@Pay02Model.stNetWorkIsConnect()){
                    mDialogDismiss(false,false,4)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading){
                    mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                }

                val coroutineService = RetrofitApi.getInstance().let {
                    Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().getBaseUrl())
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java)
                }

                // Parsed as above; success data goes to the live data stored under key 4.
                mm.forEach {it.value.invoke(coroutineService).forEach { it1 ->
                    val taskId = it.key
                    it1.mCode?.toInt()?.let { lValue ->
                        if (lValue != StConfig.getInstance().getSuccessCode()){
                            mErrorCodeEvent(lValue,it1.mMessage,taskId)
                        }else{
                            val mLiveData = mLiveDataMap[taskId] as MutableLiveData<Any>?
                            mLiveData?.value = it1.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it1.mData.st2Json()}")
                } }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true,false,4)

            } catch (e: Exception) {
                // Cancellation guard and error handling match newChannelList, using task id 4.
                if(viewModelScope.isActive){
                    if ( mPage > 1){
                        mPage -=1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true,true,4)
                    when(e){
                        /*网络异常*/
                        is ConnectException,is UnknownHostException->{
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        /*连接超时*/
                        is TimeoutException,is SocketTimeoutException->{
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        /*数据解析异常*/
                        is JsonSyntaxException->{
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        /*其他*/
                        else ->{
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /*绑定主副卡关系*/
    fun commitCard(
        creditId: Int,
        debitId: Int,
        channelId: Int
    ) {
        // Unlike up02, the three ids sit one level down under a single key: creditId 5, debitId 9
        // and channelId 7 give {data={creditId=5, debitId=9, channelId=7}}.
        val data = linkedMapOf<String, Map<String, Int>>(
            "data" to mutableMapOf(
                "creditId" to creditId,
                "debitId" to debitId,
                "channelId" to channelId,
            )
        )
        // Runs under task id 3, the id that both the result and any error code are reported with.
        viewModelScope.launch {

            try {
                mm.clear()
                // The nested map is passed on as built, together with the token read from stMMKV_C
                // when this lambda runs.
                mm[3] = {api ->mutableListOf(api.commitCard(
                    api.stMMKV_C.getString("Authorization","") as String,
                    data
                ))}
                // The offline path closes the dialog for task id 3 without sending the binding.
                if(!this@Pay02Model.stNetWorkIsConnect()){
                    mDialogDismiss(false,false,3)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading){
                    mDialogShow(mIsShowLoading,mIsShowLayoutLoading)
                }

                val coroutineService = RetrofitApi.getInstance().let {
                    Retrofit.Builder()
                        .baseUrl(StConfig.getInstance().getBaseUrl())
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api::class.java)
                }


                // On success the response data is posted to the live data under key 3; a code
                // other than the success code goes to mErrorCodeEvent with the server message
                // instead.
                mm.forEach {it.value.invoke(coroutineService).forEach { it1 ->
                    val taskId = it.key
                    it1.mCode?.toInt()?.let { lValue ->
                        if (lValue != StConfig.getInstance().getSuccessCode()){
                            mErrorCodeEvent(lValue,it1.mMessage,taskId)
                        }else{
                            val mLiveData = mLiveDataMap[taskId] as MutableLiveData<Any>?
                            mLiveData?.value = it1.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${it1.mData.st2Json()}")
                } }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss(true,false,3)

            } catch (e: Exception) {
                // Same cancellation guard as above, so clearing the model mid-request shows no
                // toast and leaves mPage as it is.
                if(viewModelScope.isActive){
                    if ( mPage > 1){
                        mPage -=1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss(true,true,3)
                    when(e){
                        /*网络异常*/
                        is ConnectException,is UnknownHostException->{
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        /*连接超时*/
                        is TimeoutException,is SocketTimeoutException->{
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        /*数据解析异常*/
                        is JsonSyntaxException->{
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        /*其他*/
                        else ->{
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    // Logged only while the scope is active, like the toast, so cancelled requests
                    // leave no error line.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
