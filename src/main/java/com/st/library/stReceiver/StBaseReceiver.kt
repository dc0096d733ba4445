/*
 * Connectivity broadcast receiver that posts a RequestInternetEvent on EventBus: NO_INTERNET
 * whenever the network is down, and WIFI or MOBILE when the network is back while the shared first
 * flag is false.
 */
package com.st.library.stReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.st.library.base.RequestInternetEvent
import com.st.library.base.StEnum
import com.st.library.stExtend.stNetWorkIsConnect
import com.st.library.stExtend.stNetWorkIsWifi
import org.greenrobot.eventbus.EventBus

/**
 * 网络状态变化：断网时发出 NO_INTERNET；网络恢复时，若有请求因断网被搁置（first 为 false），
 * 发出当前的连接类型，页面据此重新请求。
 */
class StBaseReceiver : BroadcastReceiver() {
    companion object {
        /**
         * false while a request waits for the network; models set it when they hold one back.
         */
        @get:JvmName("getFirstValue")
        @set:JvmName("setFirstValue")
        var first = true

        /**
         * Alias for first under other JVM names, so Java and Kotlin callers share the same flag.
         */
        var isFirst: Boolean
            get() = first
            @JvmName("setIsFirst")
            set(value) {
                first = value
            }

        fun setFirst(first: Boolean) {
            this.first = first
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (!stNetWorkIsConnect()) {
            EventBus.getDefault().post(RequestInternetEvent(StEnum.NO_INTERNET))
        } else if (!first) {
            // Reset before posting, so later broadcasts while connected post nothing until another
            // request is held back.
            first = true
            EventBus.getDefault().post(RequestInternetEvent(if (stNetWorkIsWifi()) StEnum.WIFI else StEnum.MOBILE))
        }
    }
}
