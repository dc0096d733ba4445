/*
 * Runs the cash-out request for task id 2 against the given NewTc02Model. The request is wrapped
 * in a lambda over Api, stored as the only entry in model.mm, and invoked once connectivity is
 * confirmed and a Retrofit Api has been built. Each returned result goes to mErrorCodeEvent when
 * its code differs from StConfig's success code, and into mLiveDataMap[2] otherwise. The loading
 * dialog is shown before the call when mIsShowLoading is set. It is dismissed on success, on
 * missing network and on handled failure, and handled failures also roll back mPage and show a
 * toast chosen by exception type.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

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
import com.st.library.stReceiver.StBaseReceiver
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 提现任务
 */
internal suspend fun taskCashOutCoroutine(model: NewTc02Model, map: Map<String, Any>) {
    /**
     * 协程任务
     */
    val list: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
        mutableListOf(taskCashOutSt(stMMKV_C.getString("Authorization", "") as String, map))
    }
    // 任务id
    val taskId = 2
    // Everything below, including the network check and the dialog calls, sits inside the try, so
    // any exception they throw reaches the handler; clearing before storing leaves mm with exactly
    // this one lambda.
    try {
        // 每次请求之前，必须清空所有集合
        model.mm.clear()
        // 保证当前队列只有一个任务
        model.mm[taskId] = list
        //<editor-fold desc="1.检查是否有网去执行具体任务------------------------------------------------">
        // 1.检查是否有网去执行具体任务，true为有网可以执行，false则反之
        if (!model.stNetWorkIsConnect()) {
            // 无网络，关闭加载状态
            model.mDialogDismiss(false, false, taskId)
            // 断网后，修改当前状态
            StBaseReceiver.first = false
            // Returns before the loading dialog is shown, and the lambda stays in mm because the
            // clear after the request is never reached.
            return
        }
        //</editor-fold>

        //<editor-fold desc="2.开始协程任务------------------------------------------------">
        // 需要时显示加载
        if (model.mIsShowLoading) {
            model.mDialogShow(model.mIsShowLoading, model.mIsShowLayoutLoading)
        }

        // A new Retrofit instance and OkHttpClient are built on every call, from StConfig's base
        // URL and client builder.
        RetrofitApi.instance
        // 构建RetrofitServer接口
        val api: Api =
            Retrofit.Builder()
                .baseUrl(StConfig.instance.baseUrl)
                .client(StConfig.instance.okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.instance.mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api::class.java)
        // 执行任务，获取结果集合
        val infoList: MutableList<BaseResultInfo<*>> = list(api)
        for (info in infoList) {
            // A result with a null mCode triggers neither the error event nor a LiveData update,
            // though its data is still logged below.
            info.mCode?.let {
                // 与成功码比较
                if (it.toInt() != StConfig.instance.successCode) {
                    // ----失败逻辑----
                    model.mErrorCodeEvent(it.toInt(), info.mMessage, taskId)
                } else {
                    // ----成功逻辑----
                    model.mLiveDataMap[taskId]?.value = info.mData
                }
            }
            // 每次请求到数据之后，统一打印数据
            StLogUtils.log("taskId-$taskId--->" + info.mData.st2Json())
        }
        // 每次请求成功，必须清空所有集合
        model.mm.clear()
        //</editor-fold>

        //<editor-fold desc="3.修改界面状态，取消刷新动画------------------------------------------------">
        // mIsShowLoading-为true则显示全屏刷新进度条动画
        model.mIsShowLoading = true
        // mIsShowLayoutLoading-布局加载状态
        model.mIsShowLayoutLoading = false
        // 关闭加载状态
        model.mDialogDismiss(true, false, taskId)
        //</editor-fold>
    } catch (it: Exception) {
        // When the view model's scope is no longer active, for example after cancellation, the
        // exception is dropped with no page, dialog or toast changes.
        if (model.viewModelScope.isActive) {
            // 查询的时候，出现了异常错误，则页数恢复
            if (model.mPage>1) {
                // The page never goes below 1 here: mPage 3 becomes 2, while mPage 1 stays 1.
                model.mPage -= 1
            }

            //<editor-fold desc="3.修改界面状态，取消刷新动画------------------------------------------------">
            // mIsShowLoading-为true则显示全屏刷新进度条动画
            model.mIsShowLoading = true
            // mIsShowLayoutLoading-布局加载状态
            model.mIsShowLayoutLoading = false
            // 关闭加载状态
            model.mDialogDismiss(true, true, taskId)
            //</editor-fold>

            when (it) {
                is ConnectException,
                is UnknownHostException
                -> {
                    //网络异常
                    model.stShowToast(model.stGetResString(R.string.connect_error))
                }

                is TimeoutException,
                is SocketTimeoutException
                -> {
                    //连接超时
                    model.stShowToast(model.stGetResString(R.string.connect_time_out))
                }

                is JsonSyntaxException -> {
                    //请求成功但解析错误
                    model.stShowToast(model.stGetResString(R.string.json_error))
                }

                else -> {
                    //未知错误
                    model.stShowToast(model.stGetResString(R.string.other_error))
                }

            }

            // 打印异常堆栈并记录日志
            StLogUtils.log("error---->${it.st2Json()}${it.printStackTrace()}")
        }
    }
}
