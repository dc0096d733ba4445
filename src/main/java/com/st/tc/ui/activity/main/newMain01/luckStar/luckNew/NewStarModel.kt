/*
 * Sends four authorized requests (luck detail, star click, small star click and order
 * confirmation) and hands the results to the UI through state inherited from StCoroutineModel.
 * Every public method runs the same steps inside viewModelScope. It stores a suspend Api lambda in
 * mm under a fixed integer task id, stops early when offline, and may show a loading dialog. It
 * then builds a Retrofit Api and runs the lambda. Each result goes to mErrorCodeEvent when its
 * code is not the success code, or into mLiveDataMap under the same id when it is. Because each
 * call clears mm first, only the most recent call's lambda stays stored.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar.luckNew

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
 * The loading flags, mPage, mm, mLiveDataMap and the dialog and error callbacks are all inherited;
 * the four methods below read and reset them in the same order.
 */
class NewStarModel : StCoroutineModel() {

    /**
     * Requests the luck detail with no body; a successful result is published under task id 1.
     */
    fun luckDetail() {
        val luck = 1
        viewModelScope.launch {
            // The Authorization value is read from stMMKV_C when the lambda runs, not when it is
            // created, and falls back to an empty string if nothing is stored.
            val function: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    newLuckDetail(stMMKV_C.getString("Authorization", "") as String),
                )
            }
            try {
                // Clearing before storing leaves exactly one entry in mm, keyed by this call's id,
                // so a call started just before this one loses its entry.
                mm.clear()
                mm[luck] = function
                // When offline, the dialog is dismissed with (false, false, id) and no request is
                // made; mm keeps this lambda because the clear at the end is never reached.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, luck)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The loading dialog appears only when mIsShowLoading is true; the success and
                // failure paths both set it back to true, so later calls show it again.
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                // A new Retrofit instance is built on every call from StConfig's base URL and
                // OkHttp client and the shared Gson, so config changes take effect on the next
                // request.
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                // Each result is routed separately, so with several results some could reach
                // mErrorCodeEvent while others update LiveData.
                for (result in api.function()) {
                    // A null mCode skips both the error event and the LiveData update; the result
                    // is still logged.
                    result.mCode?.let {
                        if (it != StConfig.getInstance().successCode) mErrorCodeEvent.invoke(
                            it, result.mMessage, luck
                        ) else {
                            // If mLiveDataMap has no entry for id 1, the safe call drops the data
                            // silently, so observers must register that id before calling.
                            mLiveDataMap[luck]?.value = result.mData
                        }
                    }
                    StLogUtils.log("taskId-$luck--->${result.mData.st2Json()}")
                }
                // Success path: mm is emptied and the flags are restored before the dismiss
                // callback gets (true, false, id).
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, luck)
            } catch (e: Exception) {
                // Once the scope is cancelled, for example when the ViewModel is cleared, isActive
                // is false and the failure is ignored without a toast or state reset.
                if (viewModelScope.isActive) {
                    // Moves a paged list back one page after a failed load: mPage 3 becomes 2,
                    // while mPage 1 stays 1.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, luck)
                    // The toast text is picked by exception type: connect or unknown host, then
                    // either timeout type, then JSON syntax, and any other exception shows the
                    // general error text.
                    if (e is ConnectException || e is UnknownHostException) stShowToast(
                        stGetResString(R.string.connect_error)
                    )
                    else if (e is TimeoutException || e is SocketTimeoutException) stShowToast(
                        stGetResString(R.string.connect_time_out)
                    )
                    else if (e is JsonSyntaxException) stShowToast(stGetResString(R.string.json_error))
                    else stShowToast(stGetResString(R.string.other_error))

                    val errorStr = e.st2Json()
                    e.printStackTrace()
                    StLogUtils.log("error---->$errorStr${Unit}")
                }
            }
        }
    }


    /**
     * Sends the given giveId as a one-entry map; a successful result is published under task id 2.
     */
    fun starClick(giveId: String) {
        val star = 2
        // For giveId "abc" the body map is {"giveId": "abc"}.
        val map = mutableMapOf(
            "giveId" to giveId
        )
        viewModelScope.launch {
            val function: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    starClick(stMMKV_C.getString("Authorization", "") as String, map),
                )
            }
            try {
                mm.clear()
                mm[star] = function
                if (!stNetWorkIsConnect()) {
                    // Offline handling is the same as in luckDetail, with id 2 passed to the
                    // dismiss callback.
                    mDialogDismiss.invoke(false, false, star)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (result in api.function()) {
                    result.mCode?.let {
                        // A non-success code sends (code, message, 2) to mErrorCodeEvent, and
                        // LiveData for id 2 stays unchanged.
                        if (it != StConfig.getInstance().successCode) mErrorCodeEvent.invoke(
                            it, result.mMessage, star
                        ) else {
                            mLiveDataMap[star]?.value = result.mData
                        }
                    }
                    StLogUtils.log("taskId-$star--->${result.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, star)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    // Paging is rolled back here as well, even though this request sends no page
                    // number.
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, star)
                    if (e is ConnectException || e is UnknownHostException) stShowToast(
                        stGetResString(R.string.connect_error)
                    )
                    else if (e is TimeoutException || e is SocketTimeoutException) stShowToast(
                        stGetResString(R.string.connect_time_out)
                    )
                    else if (e is JsonSyntaxException) stShowToast(stGetResString(R.string.json_error))
                    else stShowToast(stGetResString(R.string.other_error))

                    val errorStr = e.st2Json()
                    e.printStackTrace()
                    StLogUtils.log("error---->$errorStr${Unit}")
                }
            }
        }
    }


    /**
     * Same request shape as starClick but calls starSmallClick; results are published under task
     * id 3.
     */
    fun starSmallClick(giveId: String) {
        val startSmall = 3
        val map = mutableMapOf(
            "giveId" to giveId
        )
        viewModelScope.launch {
            // Inside this lambda the two-argument call resolves to the Api receiver's
            // starSmallClick, not to this one-argument method.
            val function: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                mutableListOf(
                    starSmallClick(stMMKV_C.getString("Authorization", "") as String, map),
                )
            }
            try {
                mm.clear()
                mm[startSmall] = function
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, startSmall)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (result in api.function()) {
                    result.mCode?.let {
                        if (it != StConfig.getInstance().successCode) mErrorCodeEvent.invoke(
                            it, result.mMessage, startSmall
                        ) else {
                            // Observers of id 3 receive result.mData, whose type depends on the
                            // Api declaration.
                            mLiveDataMap[startSmall]?.value = result.mData
                        }
                    }
                    StLogUtils.log("taskId-$startSmall--->${result.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, startSmall)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The second dismiss flag is true only on this failure path, so the UI can
                    // tell a failed request from a completed one.
                    mDialogDismiss.invoke(true, true, startSmall)
                    if (e is ConnectException || e is UnknownHostException) stShowToast(
                        stGetResString(R.string.connect_error)
                    )
                    else if (e is TimeoutException || e is SocketTimeoutException) stShowToast(
                        stGetResString(R.string.connect_time_out)
                    )
                    else if (e is JsonSyntaxException) stShowToast(stGetResString(R.string.json_error))
                    else stShowToast(stGetResString(R.string.other_error))

                    val errorStr = e.st2Json()
                    e.printStackTrace()
                    StLogUtils.log("error---->$errorStr${Unit}")
                }
            }
        }
    }


    /**
     * Confirms an order for one product item; both productItemId and count are sent as strings,
     * and the result is published under task id 4.
     */
    fun sureOrder(productItemId: String, count: String) {
        val sureOrder = 4
        val map = mutableMapOf(
            "productItemId" to productItemId, "count" to count,
        )
        // The API takes a list of item maps, so the single map is wrapped: ("p1", "2") becomes
        // [{"productItemId": "p1", "count": "2"}].
        val mapList = mutableListOf<Map<String, String>>()
        mapList.add(map)
        viewModelScope.launch {
            // The explicit this in the lambda selects the Api member, because the local Int named
            // sureOrder is also in scope.
            val function: suspend Api.() -> MutableList<BaseResultInfo<*>> = {
                val authorization = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(
                    this.sureOrder(authorization, mapList),
                )
            }
            try {
                mm.clear()
                mm[sureOrder] = function
                // Offline handling is the same as in the other methods, with id 4.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, sureOrder)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }

                RetrofitApi.getInstance()
                val api = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api::class.java)
                for (result in api.function()) {
                    result.mCode?.let {
                        if (it != StConfig.getInstance().successCode) mErrorCodeEvent.invoke(
                            it, result.mMessage, sureOrder
                        ) else {
                            // Only a success code updates id 4, so a rejected order reaches the UI
                            // only through mErrorCodeEvent.
                            mLiveDataMap[sureOrder]?.value = result.mData
                        }
                    }
                    StLogUtils.log("taskId-$sureOrder--->${result.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, sureOrder)
            } catch (e: Exception) {
                if (viewModelScope.isActive) {
                    if (mPage > 1) mPage--
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    // The failure dismiss runs before the toast, so the dialog is already closing
                    // when the error text appears.
                    mDialogDismiss.invoke(true, true, sureOrder)
                    if (e is ConnectException || e is UnknownHostException) stShowToast(
                        stGetResString(R.string.connect_error)
                    )
                    else if (e is TimeoutException || e is SocketTimeoutException) stShowToast(
                        stGetResString(R.string.connect_time_out)
                    )
                    else if (e is JsonSyntaxException) stShowToast(stGetResString(R.string.json_error))
                    else stShowToast(stGetResString(R.string.other_error))

                    val errorStr = e.st2Json()
                    e.printStackTrace()
                    StLogUtils.log("error---->$errorStr${Unit}")
                }
            }
        }
    }
}
