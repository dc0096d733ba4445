/*
 * A view model that sends two token-authenticated bank-card requests, one binding a card and one
 * looking a card up, and reports their outcome through the LiveData slots, dialog callbacks and
 * loading flags it inherits from StCoroutineModel. Each method stores a request lambda in the
 * shared map mm under a task id (0 to bind, 1 to look up), checks connectivity, builds a Retrofit
 * client from StConfig and then invokes the lambda. Each response's code sends its data either to
 * mLiveDataMap or to mErrorCodeEvent under that same id. Success and failure both end by resetting
 * the loading flags and dismissing the dialog, and failures also show a toast chosen by exception
 * type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.addBank

import androidx.lifecycle.viewModelScope

import com.google.gson.JsonSyntaxException
import com.st.library.R
import com.st.library.base.StConfig
import com.st.library.http.RetrofitApi
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.st2Json
import com.st.library.stExtend.stGetResString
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
 * Task ids 0 and 1 index mm, mLiveDataMap and every callback, so a screen observes slot 0 for
 * binding results and slot 1 for lookup results.
 */
class AddModel : StCoroutineModel(){
    /**
     *  绑定银行卡
     */
    fun getBank01Info(
        cardName:String,
        cardNo:String,
        limitAmount:Int,
        billDay:String,
        payDay:String,
        expire:String,
        cvv:String,
        bankPhone:String
    ){

        // The card fields are nested under a single "data" key, giving a body shaped like {"data":
        // {"holder": ..., "cardNo": ..., ...}}; cardName is sent as "holder", and limitAmount
        // stays an Int so Gson writes it as a number.
        val data= mutableMapOf(Pair("data",mutableMapOf("holder" to cardName, "cardNo" to cardNo,"limitAmount" to limitAmount,"billDay" to billDay,"payDay" to payDay,"expire" to expire,"cvv" to cvv,"bankPhone" to bankPhone)))
        viewModelScope.launch {
            try {
                mm.clear()
                // The lambda is stored, not run: it reads the Authorization token from MMKV only
                // when invoked, with "" as the fallback, and wraps the single response in a list
                // so the loop below can treat it like a task with several responses.
                mm[0] = {
                    mutableListOf(it.bind01Card(getStMMKV_C().getString("Authorization", "") as String, data))
                }
                // When offline, the dialog is dismissed with (false, false, 0) and the receiver
                // flag is reset, and the method returns before any request is made.
                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 0)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                // The spinner appears only while mIsShowLoading is true, and both exit paths set
                // it back to true.
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                RetrofitApi.getInstance()
                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                // The client is built anew on each call from StConfig's base URL and OkHttp
                // builder, and it parses with the shared GsonUtil instance, so a malformed body
                // surfaces as the JsonSyntaxException handled below.
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val retrofitApi = retrofit.create(Api::class.java)

                mm[0]!!.invoke(retrofitApi).forEach {
                    // A null mCode means the response is neither delivered nor reported as an
                    // error; it is only logged.
                    it.mCode?.toInt()?.let { code ->
                        if (code == StConfig.getInstance().successCode) {
                            // Assigning value directly works because viewModelScope runs on the
                            // main dispatcher; if slot 0 was never registered, the data is
                            // dropped.
                            mLiveDataMap[0]?.value = it.mData
                        } else {
                            mErrorCodeEvent.invoke(code, it.mMessage, 0)
                        }
                    }
                    StLogUtils.log("taskId-0--->${it.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                // The second flag is false here and true in the catch, which marks success apart
                // from failure for the same task id.
                mDialogDismiss.invoke(true, false, 0)
            } catch (e: Exception) {
                // Cancelling the scope also lands here, because CancellationException is an
                // Exception; the isActive check makes such cancellations end silently, with no
                // toast or dismiss.
                if (viewModelScope.isActive) {
                    // Rolls the page counter back by one without going below 1: for example, 3
                    // becomes 2, while 1 stays 1.
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 0)
                    // Network failures, timeouts and parse errors each get their own message, and
                    // anything else falls back to the generic one.
                    when {
                        e is ConnectException || e is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        e is TimeoutException || e is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        e is JsonSyntaxException -> {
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
     *  获取银行卡
     */
    fun findBank(cardInt:Long){
        viewModelScope.launch {
            try {
                mm.clear()
                // Same flow as the binding call, but under task id 1, with cardInt passed as the
                // lookup key.
                mm[1] = {
                    mutableListOf(it.findBank(getStMMKV_C().getString("Authorization", "") as String,cardInt))
                }

                if (!stNetWorkIsConnect()) {
                    mDialogDismiss.invoke(false, false, 1)
                    StBaseReceiver.setFirst(false)
                    return@launch
                }
                if (mIsShowLoading) mDialogShow.invoke(mIsShowLoading, mIsShowLayoutLoading)

                RetrofitApi.getInstance()
                val gsonConverterFactory = GsonConverterFactory.create(GsonUtil.getInstance().mGson)
                val retrofit = Retrofit.Builder()
                    .baseUrl(StConfig.getInstance().baseUrl)
                    .client(StConfig.getInstance().okHttpClient.build())
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                val retrofitApi = retrofit.create(Api::class.java)

                // Results go to slot 1, and non-success codes are reported with id 1, so they
                // never mix with binding results.
                mm[1]!!.invoke(retrofitApi).forEach {
                    it.mCode?.toInt()?.let { code ->
                        if (code == StConfig.getInstance().successCode) {
                            mLiveDataMap[1]?.value = it.mData
                        } else {
                            mErrorCodeEvent.invoke(code, it.mMessage, 1)
                        }
                    }
                    StLogUtils.log("taskId-1--->${it.mData.st2Json()}")
                }
                mm.clear()
                mIsShowLoading = true
                mIsShowLayoutLoading = false
                mDialogDismiss.invoke(true, false, 1)
            } catch (e: Exception) {
                // As in the binding call, a cancelled scope skips all user-facing error handling.
                if (viewModelScope.isActive) {
                    if (mPage > 1) {
                        mPage--
                    }
                    mIsShowLoading = true
                    mIsShowLayoutLoading = false
                    mDialogDismiss.invoke(true, true, 1)
                    when {
                        e is ConnectException || e is UnknownHostException -> {
                            stShowToast(stGetResString(R.string.connect_error))
                        }
                        e is TimeoutException || e is SocketTimeoutException -> {
                            stShowToast(stGetResString(R.string.connect_time_out))
                        }
                        e is JsonSyntaxException -> {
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
}
