/*
 * Sends copied text to the server's pwd/parse endpoint and hands the outcome to StReceiver.
 * onCreate registers a StReceiver for the local action "com.st.tc" and onDestroy unregisters it,
 * so results are handled only while the service is alive. Each start command empties the
 * clipboard. Then, for a "copyStr" without "{", it runs networkRequest on a new thread, because
 * that method does blocking network I/O. networkRequest decodes a PwdInfo and broadcasts either
 * "stSuccess" with stType and the object, or "stFail" with the server msg.
 */
package com.st.tc.ui.service

import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.google.gson.Gson
import com.st.library.base.StApplication
import com.st.library.base.StConfig
import com.st.library.stExtend.getStMMKV_C
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.bean.PwdInfo
import com.st.tc.ui.receiver.StReceiver

import java.net.URL
import java.net.URLEncoder

class StService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // 动态注册广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.st.tc")
        receiver = StReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val copyStr = intent?.getStringExtra("copyStr")
        // Replaces the primary clip with an empty plain-text clip on every start, whatever copyStr
        // holds.
        copy("", StApplication.mApplicationContext)
        when (copyStr) {
            null -> {
                StLogUtils.log("ini-->copyStr is null")
            }
            else -> {
                // Text containing "{" is never sent; for example, {"a":1} is skipped, while abc123
                // is parsed.
                if (!copyStr.contains("{")) {
                    Thread(Runnable {
                        networkRequest(copyStr)
                    }).start()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun networkRequest(copyStr: String) {
        try {
            // URLEncoder turns spaces into "+" and non-ASCII characters into UTF-8 percent
            // escapes, so any copied text fits the query string.
            val url = URL(StConfig.getInstance().baseUrl + "api/shop/app/anon/home/pwd/parse?pwd=${URLEncoder.encode(copyStr, "utf-8")}")
            val mInstance = GsonUtil.getInstance()
            val urlConnection = url.openConnection()
            //设置登陆携带的Token信息
            urlConnection.addRequestProperty("Authorization", getStMMKV_C().getString("Authorization", ""))


            // 10 * 1000 ms gives ten seconds to connect.
            urlConnection.connectTimeout = 10 * 1000
            val responseString = IOUtils.readStreamAsString(urlConnection.inputStream, "utf-8")


            val authData = mInstance.mGson.fromJson(responseString, PwdInfo::class.java)
            StLogUtils.log("ini-->authData" + Gson().toJson(authData))


            val intent = Intent("com.st.tc")
            // Only code 0 counts as success, and data.type becomes the stType that StReceiver
            // switches on.
            when (authData.code) {
                0 -> {
                    intent.putExtra("result", "stSuccess")
                    intent.putExtra("stType", authData.data.type)
                    intent.putExtra("mInfo", authData)
                }
                else ->
                {
                    intent.putExtra("result", "stFail")
                    intent.putExtra("title", authData.msg)

                }
            }

            // Sent through the local manager, so only receivers registered in this process, such
            // as the one from onCreate, get it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        } catch (e: Exception) {
            StLogUtils.log("ini-->networkRequest error" + e.toString())
        }

    }


    private lateinit var receiver: StReceiver
    private fun copy(copyStr: String, context: Context?) {
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val cData = ClipData.newPlainText("", copyStr)
        clipboardManager.primaryClip = cData
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }
}
