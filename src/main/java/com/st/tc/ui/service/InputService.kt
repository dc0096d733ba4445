/*
 * Looks up a bank name for a card number. Each intent handed to the service carries "cardInt",
 * which is sent with the stored Authorization token through Api.findBankName. The Retrofit
 * instance used for this is built against StConfig's base URL. The reply is only logged: the bank
 * name on success, or a failure message on an unsuccessful response or a transport error. onCreate
 * must run before onHandleIntent because it initialises the lateinit retrofit. It also registers
 * the nested InputReceiver for the local action "com.st.tc.input", and that receiver keeps the
 * last "cardInt" it hears in etBankPlaceString.
 */
package com.st.tc.ui.service

import android.app.IntentService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.st.library.base.StConfig
import com.st.library.stExtend.getStMMKV_C
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.api.Api
import com.st.tc.bean.ResultInfo
import com.st.tc.bean.aNew.BankNameInfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class InputService : IntentService("InputService") {
    private val broadcastReceiver = InputReceiver()
    private lateinit var sender: LocalBroadcastManager
    override fun onCreate() {
        super.onCreate()
        retrofit = Retrofit.Builder()
                .baseUrl(StConfig.getInstance().baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        sender = LocalBroadcastManager.getInstance(this)
        val register = IntentFilter()
        register.addAction("com.st.tc.input")
        sender.registerReceiver(broadcastReceiver, register)
        StLogUtils.log("服务启动")
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onHandleIntent(intent: Intent?) {
        val apiService = retrofit.create(Api::class.java)
        // Kotlin's toString() on a null String? gives the text "null", so a missing extra is sent
        // as that word.
        val cardInt = intent?.getStringExtra("cardInt").toString()
        StLogUtils.log(cardInt)
        apiService.findBankName(getStMMKV_C().getString("Authorization", "") as String, cardInt)
                .enqueue(object : Callback<ResultInfo<BankNameInfo>> {
                    override fun onResponse(call: Call<ResultInfo<BankNameInfo>>, response: Response<ResultInfo<BankNameInfo>>) {
                        // isSuccessful is true only for HTTP 2xx codes; any other code logs the
                        // same message as onFailure.
                        when (response.isSuccessful) {
                            true -> {
                                val mInfo = response.body()
                                // mData is the parsed BankNameInfo already
                                val value = mInfo?.mData
                                StLogUtils.log(value?.bankName)
                            }
                            false -> StLogUtils.log("查询失败")
                        }
                    }

                    override fun onFailure(call: Call<ResultInfo<BankNameInfo>>, t: Throwable) {
                        StLogUtils.log("查询失败")
                    }
                })
    }

    lateinit var retrofit: Retrofit

    class InputReceiver : BroadcastReceiver() {
        var etBankPlaceString = ""
        override fun onReceive(context: Context?, intent: Intent?) {
            // Each broadcast overwrites the previous value, so only the latest card number is
            // kept.
            etBankPlaceString = intent?.getStringExtra("cardInt").toString()
        }
    }
}
