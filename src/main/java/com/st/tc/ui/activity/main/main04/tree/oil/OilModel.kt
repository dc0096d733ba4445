/*
 * Each call is an independent network task that carries the stored token. mPage is the only link
 * between them: getPing resets it to 1, and getPingList sends its current value with a page size
 * of 10.
 */
package com.st.tc.ui.activity.main.main04.tree.oil

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 加油券：1 数量和收益（PingInfo），2 转入余额，3 明细一页（PingDInfo）
 */
class OilModel : StCoroutineModel() {

    fun getPing() {
        mPage = 1
        netLaunch(stApi = { mutableListOf(oilInfo(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 1)
    }

    fun pingDoIt(amount: Int) {
        val map = mutableMapOf<String, Any>("amount" to amount)
        netLaunch(stApi = { mutableListOf(oilTransfer(stMMKV_C.getString("Authorization", "") as String, map)) }, taskId = 2)
    }

    fun getPingList() {
        netLaunch(stApi = { mutableListOf(oilList(stMMKV_C.getString("Authorization", "") as String, mPage.toString(), "10")) }, taskId = 3)
    }

    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        // A refresh through the base class reloads the summary, which also puts the detail list
        // back on page 1.
        getPing()
    }
}
