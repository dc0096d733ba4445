/*
 * Each call reads the stored token and runs under task 1, 2 or 4. getBox wraps the box id in a
 * one-entry map keyed "id" before sending it to getBox1.
 */
package com.st.tc.ui.fragment.main01.pingBuy

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 拼乐购专区：1 今日消费与福利宝箱，2 开宝箱，4 红包播报
 */
class PingBuyModel : StCoroutineModel() {

    fun conTask() {
        netLaunch({ mutableListOf(it.pingBuyTask(stMMKV_C.getString("Authorization", "") as String)) }, 1)
    }

    fun getBox(id: String) {
        val map = mutableMapOf("id" to id)
        netLaunch({ mutableListOf(it.getBox1(stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }

    fun redNoticeList() {
        netLaunch({ mutableListOf(it.pingRedNotice(stMMKV_C.getString("Authorization", "") as String)) }, 4)
    }
}
