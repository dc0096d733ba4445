/*
 * Four requests carry only the stored token and are keyed by task id. refreshP ties the refresh
 * hook to whichever board the screen last chose.
 */
package com.st.tc.ui.activity.main.newMain01.sort

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 排行榜：1 收益榜、2 邀请榜（Top10Info），3 是否有查看权限（PermitInfo），4 购买权限
 */
class SortModel : StCoroutineModel() {
    /** 下拉刷新时重新加载的榜：1 收益榜，2 邀请榜 */
    var refreshP = -1

    fun top10() {
        // Loads the earnings board, answered as task 1; a refresh triggers the same call when
        // refreshP is 1.
        netLaunch(stApi = { mutableListOf(contributionList1(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 1)
    }

    fun top110() {
        netLaunch(stApi = { mutableListOf(txList(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 2)
    }

    fun hasPermit() {
        netLaunch(stApi = { mutableListOf(hasPermit(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 3)
    }

    fun buyPermit() {
        netLaunch(stApi = { mutableListOf(buyPermit(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 4)
    }

    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        // With refreshP still at -1, or any value other than 1 or 2, a refresh reloads neither
        // board.
        when (refreshP) {
            1 -> top10()
            2 -> top110()
        }
    }
}
