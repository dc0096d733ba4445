/*
 * Loads the points-shop category list and a paged product list through the Retrofit Api, each
 * under its own task id (1 for categories, 2 for products). Both loaders share one sequence. They
 * register the request block and check connectivity. They show the loading dialog if it is
 * enabled, then run the block. Each result goes either to the error-code callback or to the live
 * data for that task id. Last, they reset the loading flags and dismiss the dialog. A failure
 * steps the page back, dismisses with an error flag and shows a toast chosen by exception type.
 * Set the paging and filter fields before calling getScoreList, because the request reads them
 * when it runs.
 */
package com.st.tc.ui.activity.main.newMain01.scoreShop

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
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScoreModel : StCoroutineModel() {
    /**
     * Category filter sent with every product-list request; stays 0 until setProductTypeId is
     * called.
     */
    private var productTypeId: Int = 0
    private var sortType = 0           //排序类型，默认为0
    /**
     * Number of items per page passed to getScoreList1; defaults to 10.
     */
    private var pageSize = 10

    //分类数据
    fun tbTypeList() {
        viewModelScope.launch {
            // Task id 1 keys this request's error events, its dismiss calls and the live data that
            // receives the category list.
            val taskId = 1
            // The request is built as a block so that the Authorization value is read from
            // stMMKV_C each time the block runs; a missing key gives an empty string.
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.newScoreTypeList(it.stMMKV_C.getString("Authorization", "") as String)
                )
            }
            try {
                mm.clear()
                mm[taskId] = block
                // When offline, the method returns before any request is made, so no data or error
                // event is produced for this task.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                val api = RetrofitApi.instance.getInterface<Api>()
                val dataList = block(api)
                dataList.forEach { info ->
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // If successCode is not an Int, every non-null code is routed to
                        // mErrorCodeEvent. With successCode 200, a code of 401 raises the error
                        // event and a code of 200 publishes mData.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        } else {
                            // The safe call means that if no live data is registered for this task
                            // id, the payload is dropped without error; a result whose code is
                            // null reaches neither branch and is only logged.
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                // After a finished load, later loads show the dialog but not the layout-level
                // loading view.
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                // Skips all UI work when the view model's scope has already been cancelled.
                if (viewModelScope.isActive) {
                    // A failed load steps mPage back by one but never below 1: page 3 becomes 2,
                    // while page 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, taskId)
                    // Connection and host-lookup failures, timeouts and JSON parse errors each get
                    // their own message; any other exception gets a generic one.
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
                    // printStackTrace writes the trace and returns Unit, so the logged text ends
                    // with the Unit value rather than the trace.
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun getSortType(): Int {
        return sortType
    }

    fun setSortType(sortType: Int) {
        this.sortType = sortType
    }

    fun getProductTypeId(): Int {
        return productTypeId
    }

    fun setProductTypeId(productTypeId: Int) {
        this.productTypeId = productTypeId
    }

    // 获取商品列表
    fun getScoreList() {
        viewModelScope.launch {
            // Task id 2 keys the product-list results, separate from the category results under id
            // 1.
            val taskId = 2
            // mPage, pageSize, sortType and productTypeId are read when the block runs, so setter
            // calls made before getScoreList take effect for that request.
            val block: suspend (Api) -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    it.getScoreList1(
                        it.stMMKV_C.getString("Authorization", "") as String,
                        mPage,
                        pageSize,
                        sortType,
                        productTypeId
                    )
                )
            }
            try {
                mm.clear()
                mm[taskId] = block
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, taskId)
                    StBaseReceiver.first = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                val api = RetrofitApi.instance.getInterface<Api>()
                val dataList = block(api)
                dataList.forEach { info ->
                    val code = info.mCode
                    if (code != null) {
                        val successCode = StConfig.instance.successCode
                        // Same success test as for the category list: a non-Int successCode turns
                        // every non-null code into an error event for task 2.
                        if (successCode !is Int || code != successCode) {
                            mErrorCodeEvent.invoke(code, info.mMessage, taskId)
                        } else {
                            mLiveDataMap[taskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$taskId--->${info.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, taskId)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // On failure the page counter is rolled back as in tbTypeList, so a retry asks
                    // for the same page again.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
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
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the product list with the current mPage and filter fields; the
     * category list is not reloaded.
     */
    override fun stSpringViewJoinRefresh() {
        getScoreList()
    }

}
