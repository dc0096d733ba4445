/*
 * Loads bound-card information and sends a card-id request for a card screen, each in a coroutine
 * that reports progress and results through state inherited from StCoroutineModel. Both public
 * requests follow the same path: store the request block in mm under a fixed task id (0 for the
 * info load, 1 for the card-id request), stop early when offline, show loading, build a Retrofit
 * client, run the block, then route each result either to mErrorCodeEvent or to the LiveData
 * registered in mLiveDataMap for that id. Success and failure both reset the loading flags and end
 * with mDialogDismiss, and failures also show a toast chosen by exception type. A list refresh
 * reruns the info load.
 */
package com.st.tc.ui.fragment.main04.newTc

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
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
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shared state (mm, mLiveDataMap, mIsShowLoading, mIsShowLayoutLoading, mPage and the dialog and
 * error callbacks) comes from StCoroutineModel, so a screen observing this model reads results by
 * task id.
 */
class NewTc02Model: StCoroutineModel() {

    /**
     * Delivers the info result into mLiveDataMap[0]; if no LiveData is registered under 0, the
     * `?.value` assignment does nothing and the data only reaches the log.
     */
    fun getBank02Info(){

        // Running in viewModelScope ties the request to the ViewModel, so clearing it cancels the
        // call.
        viewModelScope.launch {

            // 加入键
            val taskId = 0
            // 用本地保存的 Authorization 请求
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(bindCard02InfoSt(stMMKV_C.getString("Authorization", "") as String))
            }

            try {

                // Clearing first leaves this block as the only entry in mm, replacing any block
                // stored by an earlier call.
                mm.clear()
                mm[taskId] = block

                // 网络已链接
                val isNetWork = stNetWorkIsConnect()
                // When offline, no request is made and the loading dialog is never shown; the
                // block stays in mm because the clear at the end is skipped.
                if (!isNetWork){
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                // Both exit paths set mIsShowLoading back to true, so the loading dialog is
                // skipped only while another caller has turned it off.
                if (mIsShowLoading)mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                // 加载数据
                val result = RetrofitApi.getInstance().run {

                    // 数据转换
                        // Gson直接解析
                    val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    // A new Retrofit instance is built on every call from StConfig's base URL and
                    // OkHttp builder, with Gson for parsing; the API methods here are suspend
                    // functions, so the RxJava2 adapter is not used on this path.
                    Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        // 返回数据
                        .create(Api::class.java).run {

                            // Runs the stored block with the Api as receiver; it returns a
                            // one-element list holding the parsed response.
                            block.invoke(this)
                        }
                }

                // 返回分发键
                result.forEach {

                    // 键值处理
                    val code = it.mCode?.toInt()
                    // A null code neither raises an error event nor updates LiveData, and only the
                    // log line runs. A non-numeric code makes toInt() throw, which ends in the
                    // other_error toast. Example: with successCode 200, code "200" posts mData and
                    // "401" sends (401, message, 0) to mErrorCodeEvent.
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {

                            // 请求失败
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {

                            // 获取的数据
                            val stObj = it.mData
                            // Setting value directly relies on viewModelScope running on the main
                            // dispatcher.
                            mLiveDataMap[taskId]?.value = stObj
                        }
                    }

                    // 日志打印
                    StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                }
                // The success path clears mm and closes the dialog with (true, false); the failure
                // path uses (true, true).
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true,false,taskId)
            }catch (e: Exception){

                // Skips all UI feedback once the scope is no longer active, for example after the
                // ViewModel is cleared.
                if (viewModelScope.isActive){

                    // 页面恢复
                    if (mPage>1)mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second flag true marks the dismissal as a failure. mPage has just been
                    // stepped back so a failed page load can be requested again, but never below
                    // 1.
                    mDialogDismiss.invoke(true,true,taskId)

                    // 异常类型判断
                    when (e) {
                        is java.net.ConnectException -> {
                            //找不到服务器
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is java.net.UnknownHostException -> {
                            //找不到服务器
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException -> {
                            //连接超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is java.net.SocketTimeoutException -> {
                            //连接超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        else -> {
                            // Parsing failures get their own message; every other exception falls
                            // back to other_error.
                            when (e){
                                is JsonSyntaxException ->stShowToast(stGetResString(R.string.json_error))
                                else ->stShowToast(stGetResString(R.string.other_error))
                            }
                        }
                    }
                    // printStackTrace writes the trace as the string is built and returns Unit, so
                    // the logged text ends with that Unit value.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads task 0 after the base refresh logic has run.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        getBank02Info()
    }

    /**
     * Same pipeline as getBank02Info under task id 1, passing the token and the given id to
     * editCreditInfo1XykSt. The result lands in mLiveDataMap[1].
     */
    fun deleteCard(id:Int){

        viewModelScope.launch {

            // 加入键
            val taskId = 1
            // 用本地保存的 Authorization 请求
            val block: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(editCreditInfo1XykSt(stMMKV_C.getString("Authorization", "") as String, id))
            }

            try {

                // This clear also drops any task-0 block still held in mm, for example after an
                // offline attempt.
                mm.clear()
                mm[taskId] = block

                // 网络已链接
                val isNetWork = stNetWorkIsConnect()
                if (!isNetWork){
                    mDialogDismiss.invoke(false,false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading)mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                // 加载数据
                val result = RetrofitApi.getInstance().run {

                    // 数据转换
                        // Gson直接解析
                    val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                    // Builds its own Retrofit instance the same way as the info load.
                    Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                        .client(StConfig.getInstance().okHttpClient.build())
                        .addConverterFactory(factory)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        // 返回数据
                        .create(Api::class.java).run {

                            block.invoke(this)
                        }
                }

                // 返回分发键
                result.forEach {

                    // 键值处理
                    val code = it.mCode?.toInt()
                    // As in the info load, a null code updates nothing and a non-numeric code is
                    // handled in the catch block.
                    if (code != null) {
                        if (code != StConfig.getInstance().successCode) {

                            // 请求失败
                            mErrorCodeEvent.invoke(code, it.mMessage, taskId)
                        } else {

                            // 获取的数据
                            val stObj = it.mData
                            mLiveDataMap[taskId]?.value = stObj
                        }
                    }

                    // 日志打印
                    StLogUtils.log("taskId-${taskId}--->${it.mData.st2Json()}")
                }
                // The cleanup is identical to task 0, so the loading flags return to defaults
                // whichever request finished last.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true,false,taskId)
            }catch (e: Exception){

                if (viewModelScope.isActive){

                    // 页面恢复
                    if (mPage>1)mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // A failed call here also decrements mPage above 1, even though this request
                    // does not page.
                    mDialogDismiss.invoke(true,true,taskId)

                    // 异常类型判断
                    when (e) {
                        is java.net.ConnectException -> {
                            //找不到服务器
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is java.net.UnknownHostException -> {
                            //找不到服务器
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException -> {
                            //连接超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is java.net.SocketTimeoutException -> {
                            //连接超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        else -> {
                            when (e){
                                is JsonSyntaxException ->stShowToast(stGetResString(R.string.json_error))
                                else ->stShowToast(stGetResString(R.string.other_error))
                            }
                        }
                    }
                    // Logs the same way as the info load; the printed message does not include the
                    // task id.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
