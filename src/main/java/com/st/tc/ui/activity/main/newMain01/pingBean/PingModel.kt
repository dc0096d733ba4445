/*
 * A ViewModel that makes three authorised API calls: ping, pingDoIt and userInfo. Each is keyed by
 * a fixed task id (1, 2 and 3) and runs the same coroutine flow in viewModelScope. That flow
 * stores a request lambda in mm, checks the network, optionally shows a loading dialog, then runs
 * the lambda against the Retrofit Api interface. A non-success response code goes to
 * mErrorCodeEvent, while success data is set on mLiveDataMap under the same task id. Observers
 * must register LiveData in mLiveDataMap under that id beforehand, or the result is dropped.
 */
package com.st.tc.ui.activity.main.newMain01.pingBean

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.stGetResString
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.st2Json
import com.st.library.stModel.StCoroutineModel
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Request state (mm, loading flags, mPage) and UI callbacks are used unqualified here but not
 * declared in this class.
 */
class PingModel : StCoroutineModel() {

     /**
      * Ping request as task 1; its data reaches whoever observes mLiveDataMap[1].
      */
     fun getPing() {
        viewModelScope.launch {
            // This id ties together the lambda in mm, the target LiveData and the dismiss/error
            // callbacks, so UI code must use the same number.
            val taskId = 1
            try {
                // Clearing before put leaves this task's lambda as the map's only entry when it is
                // looked up below.
                mm.clear()
                //取出保存的Authorization后请求
                mm.put(taskId, { mutableListOf(it.getPing(stMMKV_C.getString("Authorization", "") as String)) })
                //检查网络 没网为false
                if (!stNetWorkIsConnect()) {
                    //关闭主动显示的loading
                    mDialogDismiss.invoke(false, false, taskId)
                    //自动处理没网情况
                    StBaseReceiver.setFirst(false)
                    // When offline the request is never sent and no toast is shown. The dialog is
                    // dismissed with both flags false, and the receiver is told to handle the
                    // no-network case.
                    return@launch
                }
                // mIsShowLoading is reset to true after every completion, so a caller that sets it
                // false suppresses the dialog for one request only.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                //通过协程获取数据
                mm[taskId]?.invoke(
                    RetrofitApi.getInstance().getInterface<Api>()
                )?.forEach {
                    // A response whose mCode is null neither reports an error nor posts data; it
                    // is only logged.
                    it.mCode?.apply {
                        // Any code differing from the configured success code is forwarded with
                        // the server message and this task id instead of updating LiveData.
                        if (this != StConfig.instance.getSuccessCode()) {
                            //发送错误信息
                            mErrorCodeEvent.invoke(this, it.mMessage, taskId)
                        } else {//成功回调
                            // viewModelScope runs on the main dispatcher, so setting value
                            // directly is allowed. If no LiveData is registered for this id, the
                            // `?.` skips the assignment.
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    //打印
                    StLogUtils.log("taskId-$taskId--->" + it.mData.st2Json())
                }
                // Removes the consumed lambda so mm does not hold it after the call.
                mm.clear()
                //关闭loading和布局的loading
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second flag is false on this normal completion path and true in the catch
                // block, which lets the dismiss handler tell success from failure.
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) { //发生异常
                // Once the ViewModel is cleared the scope is no longer active. Exceptions raised
                // by that cancellation then produce no toast, dialog change or page rollback.
                if (viewModelScope.isActive) {//如果当前在协程中
                    // Rolls back a page increment made before a failed load, e.g. mPage 3 becomes
                    // 2; at 1 it stays, so the page never drops below 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    //关闭请求dialog
                    mDialogDismiss.invoke(true, true, taskId)
                    //显示提示信息
                    when (e) {
                        is ConnectException, is UnknownHostException -> {//请连接到网络
                            // Both unreachable-host cases show the same connection message;
                            // branches are tested top to bottom.
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {//网络链接超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {//解析错误
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            // Any exception not matched above, such as an HTTP error thrown by
                            // Retrofit, gets the generic message.
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    //错误信息打印
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

    //pingDoIt
     fun pingDoIt(amount: Int) {
        //map 入参
        val map = mutableMapOf("amount" to amount)
        // pingDoIt is task 2. The map is built before launch and captured by the request lambda,
        // so the server receives the amount under the key "amount".
        viewModelScope.launch {
            val taskId = 2
            try {
                mm.clear()
                //取出保存的Authorization后请求
                mm.put(taskId, { mutableListOf(it.pingDoIt(stMMKV_C.getString("Authorization", "") as String, map)) })
                //检查网络 没网为false
                if (!stNetWorkIsConnect()) {
                    //关闭主动显示的loading
                    mDialogDismiss.invoke(false, false, taskId)
                    //自动处理没网情况
                    StBaseReceiver.setFirst(false)
                    // Same offline exit as the ping request: nothing is sent and no toast appears.
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                //通过协程获取数据
                mm[taskId]?.invoke(
                    RetrofitApi.getInstance().getInterface<Api>()
                )?.forEach {
                    // Responses for task 2 are checked against the same success code, so a failed
                    // pingDoIt reaches mErrorCodeEvent with id 2.
                    it.mCode?.apply {
                        if (this != StConfig.instance.getSuccessCode()) {
                            //发送错误信息
                            mErrorCodeEvent.invoke(this, it.mMessage, taskId)
                        } else {//成功回调
                            // Success data for pingDoIt is delivered only to mLiveDataMap[2].
                            mLiveDataMap[taskId]?.value = it.mData
                        }
                    }
                    //打印
                    StLogUtils.log("taskId-$taskId--->" + it.mData.st2Json())
                }
                mm.clear()
                //关闭loading和布局的loading
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // Normal completion of task 2 dismisses the dialog with the success flag pattern.
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) { //发生异常
                if (viewModelScope.isActive) {//如果当前在协程中
                    // The page rollback also applies to this non-paged call whenever mPage exceeds
                    // 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    //关闭请求dialog
                    mDialogDismiss.invoke(true, true, taskId)
                    //显示提示信息
                    when (e) {
                        is ConnectException, is UnknownHostException -> {//请连接到网络
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        is TimeoutException, is SocketTimeoutException -> {//网络链接超时
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        is JsonSyntaxException -> {//解析错误
                            stShowToast(stGetResString(R.string.json_error))
                        }
                        else -> {
                            stShowToast(stGetResString(R.string.other_error))
                        }
                    }
                    //错误信息打印
                    StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                }
            }
        }
    }

     //userInfo
     fun userInfo() {
         // userInfo is task 3; it sends only the saved Authorization token and delivers its data
         // through mLiveDataMap[3].
         viewModelScope.launch {
             val taskId = 3
             try {
                 mm.clear()
                 //取出保存的Authorization后请求
                 mm.put(taskId, { mutableListOf(it.userInfo(stMMKV_C.getString("Authorization", "") as String)) })
                 //检查网络 没网为false
                 if (!stNetWorkIsConnect()) {
                     //关闭主动显示的loading
                     mDialogDismiss.invoke(false, false, taskId)
                     //自动处理没网情况
                     StBaseReceiver.setFirst(false)
                     // Offline exit for task 3, identical to the other two requests.
                     return@launch
                 }
                 if (mIsShowLoading) {
                     mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                 }
                 //通过协程获取数据
                 mm[taskId]?.invoke(
                     RetrofitApi.getInstance().getInterface<Api>()
                 )?.forEach {
                     it.mCode?.apply {
                         if (this != StConfig.instance.getSuccessCode()) {
                             //发送错误信息
                             mErrorCodeEvent.invoke(this, it.mMessage, taskId)
                         } else {//成功回调
                             // User info data is posted only when the response code equals the
                             // configured success code.
                             mLiveDataMap[taskId]?.value = it.mData
                         }
                     }
                     //打印
                     StLogUtils.log("taskId-$taskId--->" + it.mData.st2Json())
                 }
                 mm.clear()
                 //关闭loading和布局的loading
                 mIsShowLoading = true
                 mIsShowLayoutLoading = false
                 mDialogDismiss.invoke(true, false, taskId)
             } catch (e: Exception) { //发生异常
                 if (viewModelScope.isActive) {//如果当前在协程中
                     // A failed userInfo call decrements mPage just as a failed paged load would.
                     if (mPage > 1) mPage--
                     mIsShowLoading = true
                     mIsShowLayoutLoading = false
                     //关闭请求dialog
                     mDialogDismiss.invoke(true, true, taskId)
                     //显示提示信息
                     when (e) {
                         is ConnectException, is UnknownHostException -> {//请连接到网络
                             stShowToast(stGetResString(R.string.connect_error))
                         }
                         is TimeoutException, is SocketTimeoutException -> {//网络链接超时
                             stShowToast(stGetResString(R.string.connect_time_out))
                         }
                         is JsonSyntaxException -> {//解析错误
                             stShowToast(stGetResString(R.string.json_error))
                         }
                         else -> {
                             // Unmatched exceptions from the user info request fall through to the
                             // generic message.
                             stShowToast(stGetResString(R.string.other_error))
                         }
                     }
                     //错误信息打印
                     StLogUtils.log("error---->" + e.st2Json() + e.printStackTrace())
                 }
             }
         }
     }


}
