/*
 * Three independent network tasks, keyed by task id, each send the stored Authorization token.
 * mPage and isIncome are shared between the calls, so the screen sets the tab with setIncome
 * before getLuckList, and a refresh restarts paging through luckDetail.
 */
package com.st.tc.ui.activity.main.main04.tree.store

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 储蓄所：1 余额和可转时间（StoreInfo），2 明细一页（StoreListInfo，转入或转出），3 转入拼乐豆
 */
class StoreModel : StCoroutineModel() {
    /**
     * This is the filter sent as the last storeList parameter. It starts as "1" and keeps whatever
     * setIncome last stored.
     */
    private var isIncome = "1"

    fun setIncome(income: String) {
        isIncome = income
    }

    fun luckDetail() {
        mPage = 1
        netLaunch(stApi = { mutableListOf(storeInfo(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 1)
    }

    fun getLuckList() {
        netLaunch(stApi = { mutableListOf(storeList(stMMKV_C.getString("Authorization", "") as String, mPage.toString(), "10", isIncome)) }, taskId = 2)
    }

    fun transferStore(amount: Int, payPassword: String) {
        val map = mutableMapOf<String, Any>("amount" to amount, "payPassword" to payPassword)
        netLaunch(stApi = { mutableListOf(storeTransfer(stMMKV_C.getString("Authorization", "") as String, map)) }, taskId = 3)
    }

    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        luckDetail()
    }
}
