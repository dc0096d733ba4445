/*
 * Submits an order for payment by flattening each merchant's products into productItemId/count
 * maps and adding the address, cart-origin flag and pay channel to the request body. It then posts
 * this body from viewModelScope through a freshly built Retrofit Api. A returned code that matches
 * the configured success code sends the data to the LiveData under task id 0, and any other
 * non-null code goes to the error-code callback. Exceptions show a toast chosen by exception type,
 * and both outcomes reset the loading flags and call the dismiss callback.
 */
package com.st.tc.ui.activity.main.main01.sureOrder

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
import com.st.tc.bean.Merchant
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SureOrderModel:StCoroutineModel()
{
    //提交订单并发起支付
    fun startPay(listSt: List<Merchant>, addressId: Int,isFromShopCart:Int,payChannel:Int)
    {
        // Holds one map per product across all merchants, in merchant order and then product
        // order; for example, merchants with 2 and 1 products give three entries, and an empty
        // list sends an empty products array.
        val myApiList= mutableListOf<Map<String,Int>>()
        for (i in listSt.indices)
        {
            for (j in 0 until listSt[i].products.size)
            {
                val mapData= mutableMapOf<String,Int>(
                    "productItemId" to listSt[i].products[j].productItemId,
                    "count" to listSt[i].products[j].count)
                myApiList.add(mapData)
            }
        }
        val maps: MutableMap<String,Any?> = mutableMapOf(
            "addressId" to addressId,
            "isFromShopCart" to isFromShopCart,
            "payChannel" to payChannel,
            "products" to myApiList)
        viewModelScope.launch {
            // The call is kept as a lambda over Api so that it can be stored in mm before the Api
            // exists and invoked once it is built; the Authorization token falls back to an empty
            // string.
            val request: suspend (Api) -> MutableList<BaseResultInfo<*>> = { mApi ->
                mutableListOf(mApi.startPay(mApi.stMMKV_C.getString("Authorization", "") as String, maps))
            }
            // Fixed task id 0 is the key into mLiveDataMap and is passed to every callback.
            val mTaskId = 0
            try {
                mm.clear()
                mm[0] = request
                // When offline, dismisses without success and returns before any loading dialog
                // appears, leaving the request stored in mm.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 0)
                    StBaseReceiver.isFirst = false
                    return@launch
                }
                if (mIsShowLoading) {
                    mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)
                }
                RetrofitApi.getInstance()
                // Builds a new Retrofit client on every call from the base URL, OkHttp client and
                // Gson instance held in StConfig.
                val mApi = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance().mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                    .create(Api::class.java)
                val results = request.invoke(mApi)
                for (info in results) {
                    val mCode = info.mCode
                    // A null code fires neither callback; the data is only logged.
                    if (mCode != null) {
                        val successCode = StConfig.getInstance().successCode
                        // If the configured successCode is not an Int, every non-null code counts
                        // as an error.
                        if (successCode !is Int || mCode != successCode) {
                            mErrorCodeEvent.invoke(mCode, info.mMessage, mTaskId)
                        } else {
                            mLiveDataMap[mTaskId]?.value = info.mData
                        }
                    }
                    StLogUtils.log("taskId-$mTaskId--->${info.mData.st2Json()}")
                }
                // Restores the default flags, so the next call shows the loading dialog and no
                // layout loading.
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, mTaskId)
            } catch (e: Exception) {
                // After the scope is cancelled, isActive is false and the failure is ignored
                // silently.
                if (viewModelScope.isActive) {
                    // Steps a paging counter back only above 1; for example, page 3 becomes 2,
                    // while page 1 stays 1.
                    if (mPage > 1) {
                        mPage -= 1
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, mTaskId)
                    when (e) {
                        is ConnectException, is UnknownHostException ->
                            stShowToast(stGetResString(R.string.connect_error))
                        is TimeoutException, is SocketTimeoutException ->
                            stShowToast(stGetResString(R.string.connect_time_out))
                        is JsonSyntaxException ->
                            stShowToast(stGetResString(R.string.json_error))
                        else ->
                            stShowToast(stGetResString(R.string.other_error))
                    }
                    StLogUtils.log("error---->${e.st2Json()}${e.printStackTrace()}")
                }
            }
        }
    }
}
