/*
 * Loads three pieces of screen data: a category list, a paged item list filtered by cids and sort,
 * and a banner. Each loader runs in a coroutine on viewModelScope and stores its request lambda in
 * mm under a task id (1, 2 or 5). It then checks the network, shows loading, builds a Retrofit
 * Api, runs the lambda, and sends each result to mLiveDataMap[taskId] or mErrorCodeEvent. On
 * success it clears mm and resets the loading flags. On failure it rolls back mPage, asks for the
 * retry layout and shows a toast chosen by exception type.
 */
package com.st.tc.ui.fragment.newMain02

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.st.library.R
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

/**
 * Uses the inherited StCoroutineModel state: mm, mPage, mIsShowLoading, mIsShowLayoutLoading and
 * the dialog and error callbacks, all shared by the three loaders.
 */
class NewMain02Model : StCoroutineModel() {
    //初始cid
    var cids = ""

    /**
     * Sent unchanged as the last argument of the tbList request; it is read when the task lambda
     * runs, so changing it before a refresh or retry changes the next query.
     */
    var sort = "0"

    /**
     * Page size as a string, sent with every tbList request next to mPage.
     */
    var pageSize = "10"

    /*
    * 获取分类列表
    * */
    fun tbTypeList() {
        // The coroutine is tied to viewModelScope, so clearing the model cancels an in-flight
        // request; the catch block checks for that case.
        viewModelScope.launch {
            try {
                //清除所有数据
                mm.clear()
                //1.为了查看告终在出错时要不要重试需要存一下当前的任务
                //这里根据不同的业务功能传不同的任务id,从1递增--->eg:1,2,3,4...
                val taskId = 1
                // Wrapping the call in a lambda lets the same request be run again later with the
                // token read fresh from MMKV each time, not captured now.
                val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(
                        it.tbTypeList(
                            it.getStMMKV_C().getString("Authorization", "") as String
                        )
                    )
                }
                // The task is stored before the network check, and only the success path clears
                // mm, so after an offline return or an exception the task for id 1 stays available
                // to rerun.
                mm[taskId] = task
                //判断网络是否连接
                if (!stNetWorkIsConnect()) {
                    //没有网络默认隐藏下拉刷新UI控件
                    mDialogDismiss.invoke(false, false, taskId)
                    //当前没网，设置网络初次连接
                    StBaseReceiver.first = false
                    // Returns before any loading UI is shown; the dismiss call passes false,
                    // false, unlike the error path, which passes true, true to show the retry
                    // layout.
                    return@launch
                }
                //显示下拉刷新或者显示动画布局或者什么都不显示
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                //创建接口请求实例
                RetrofitApi.getInstance()
                // A new converter, OkHttpClient and Retrofit instance are built on every call from
                // the current StConfig values, so a changed baseUrl or client setup takes effect
                // on the next request.
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // The task always returns a one-element list here, so this loop runs once per
                // call.
                for (info in task(api)) {
                    val code = info.mCode
                    // A result with a null code goes neither to LiveData nor to the error event;
                    // it is only logged below.
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        // The match is made only when successCode is an Int. For example, with
                        // successCode 200, code 200 posts the data and code 401 fires
                        // mErrorCodeEvent(401, message, 1). A non-Int successCode sends every
                        // coded result to the error event.
                        if (successCode is Int && code == successCode) {
                            // The safe call drops the data without notice if no LiveData has been
                            // registered for this task id.
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                // Clearing mm after a handled response means there is nothing left to retry for
                // this task.
                mm.clear()
                // Resets the flags so the next call shows the loading dialog again instead of the
                // layout animation.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //隐藏下拉刷新
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // CancellationException is also an Exception, so a cancelled scope lands here;
                // returning early skips the page rollback, toasts and UI callbacks. Otherwise a
                // failure while mPage is 3 leaves it at 2, and at 1 it stays at 1.
                if (!viewModelScope.isActive) return@launch
                //出错了调用方法重置页码
                if (mPage > 1) mPage--
                //默认重置成加载动画
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //这里根据不同的业务功能taskId设置不同的任务ID,从1递增--->eg:1,2,3,4...
                val taskId = 1
                //隐藏下拉刷新,显示重试布局
                mDialogDismiss.invoke(true, true, taskId)
                // ConnectException and UnknownHostException map to the connection message, both
                // timeout types to the timeout message, and Gson parse failures to the JSON
                // message; any other exception, such as an HTTP error, gets the generic message.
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
                // Serializes the exception with st2Json so the log holds its fields and not only
                // its message.
                val error = e.st2Json()
                StLogUtils.log("error---->$error${e.printStackTrace()}")
            }
        }
    }

    /*
    * 获取列表
    * */
    fun tbList() {
        // Same flow as tbTypeList with task id 2; its success path feeds mLiveDataMap[2].
        viewModelScope.launch {
            try {
                //清除所有数据
                mm.clear()
                //1.为了查看告终在出错时要不要重试需要存一下当前的任务
                //这里根据不同的业务功能传不同的任务id,从1递增--->eg:1,2,3,4...
                val taskId = 2
                // mPage is read inside the lambda, so a rerun of the stored task requests the page
                // current at that time, including a page already rolled back by the catch block.
                val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(
                        it.tbList(
                            it.getStMMKV_C().getString("Authorization", "") as String,
                            "${this@NewMain02Model.mPage}",
                            pageSize,
                            cids,
                            sort
                        )
                    )
                }
                // Stays in mm after an offline return or a failure, so the list request can be
                // rerun.
                mm[taskId] = task
                //判断网络是否连接
                if (!stNetWorkIsConnect()) {
                    //没有网络默认隐藏下拉刷新UI控件
                    mDialogDismiss.invoke(false, false, taskId)
                    //当前没网，设置网络初次连接
                    StBaseReceiver.first = false
                    return@launch
                }
                //显示下拉刷新或者显示动画布局或者什么都不显示
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                //创建接口请求实例
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // One result per call; a success code posts the page data to mLiveDataMap[2], and
                // any other non-null code fires mErrorCodeEvent with task id 2.
                for (info in task(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //隐藏下拉刷新
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // On cancellation nothing else runs; otherwise the page rollback here keeps the
                // next tbList call on the page that failed.
                if (!viewModelScope.isActive) return@launch
                //出错了调用方法重置页码
                if (mPage > 1) mPage--
                //默认重置成加载动画
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //这里根据不同的业务功能taskId设置不同的任务ID,从1递增--->eg:1,2,3,4...
                val taskId = 2
                //隐藏下拉刷新,显示重试布局
                mDialogDismiss.invoke(true, true, taskId)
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
                val error = e.st2Json()
                StLogUtils.log("error---->$error${e.printStackTrace()}")
            }
        }
    }

    /**
     * A pull-to-refresh reloads only the item list; the category list and banner are not fetched
     * again.
     */
    override fun stSpringViewJoinRefresh() {
        // tbList sends whatever mPage currently holds and does not reset it.
        tbList()
    }

    /*
    * 获取轮播图
    * */
    fun tbBanner() {
        // Same flow as tbTypeList with task id 5; the banner takes no paging arguments, yet its
        // catch block still decrements mPage when it is above 1.
        viewModelScope.launch {
            try {
                //清除所有数据
                mm.clear()
                //1.为了查看告终在出错时要不要重试需要存一下当前的任务
                //这里根据不同的业务功能传不同的任务id,从1递增--->eg:1,2,3,4...
                val taskId = 5
                val task: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                    mutableListOf(
                        it.tbBanner(
                            it.getStMMKV_C().getString("Authorization", "") as String
                        )
                    )
                }
                // Because every loader clears mm on entry, starting this call drops any task
                // stored by an earlier failed loader.
                mm[taskId] = task
                //判断网络是否连接
                if (!stNetWorkIsConnect()) {
                    //没有网络默认隐藏下拉刷新UI控件
                    mDialogDismiss.invoke(false, false, taskId)
                    //当前没网，设置网络初次连接
                    StBaseReceiver.first = false
                    return@launch
                }
                //显示下拉刷新或者显示动画布局或者什么都不显示
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                //创建接口请求实例
                RetrofitApi.getInstance()
                val factory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val api = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api::class.java)
                // On a success code the banner data goes to mLiveDataMap[5]; other codes fire
                // mErrorCodeEvent with task id 5.
                for (info in task(api)) {
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.getInstance().successCode
                        if (successCode is Int && code == successCode) {
                            mLiveDataMap[taskId]?.value = info.mData
                        } else {
                            mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //隐藏下拉刷新
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // A banner failure rolls back the shared mPage as well, so it can change the page
                // the next tbList call requests.
                if (!viewModelScope.isActive) return@launch
                //出错了调用方法重置页码
                if (mPage > 1) mPage--
                //默认重置成加载动画
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                //这里根据不同的业务功能taskId设置不同的任务ID,从1递增--->eg:1,2,3,4...
                val taskId = 5
                //隐藏下拉刷新,显示重试布局
                mDialogDismiss.invoke(true, true, taskId)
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
                val error = e.st2Json()
                StLogUtils.log("error---->$error${e.printStackTrace()}")
            }
        }
    }
}
