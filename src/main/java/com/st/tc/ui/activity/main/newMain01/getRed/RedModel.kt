/*
 * Each call reads the stored token and runs under task 1, 2 or 4. getBox wraps the box id in a
 * one-entry map keyed "id". The positional netLaunch arguments are the request block, then the
 * task id.
 */
package com.st.tc.ui.activity.main.newMain01.getRed

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 助力夺宝：1 今日邀请与宝箱，2 开宝箱，4 红包播报
 */
class RedModel : StCoroutineModel() {

    fun conTask() {
        netLaunch({ mutableListOf(it.redTask(stMMKV_C.getString("Authorization", "") as String)) }, 1)
    }

    fun getBox(id: String) {
        val map = mutableMapOf("id" to id)
        netLaunch({ mutableListOf(it.getBox(stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }

    fun redNoticeList() {
        netLaunch({ mutableListOf(it.redNoticeList(stMMKV_C.getString("Authorization", "") as String)) }, 4)
    }
}
