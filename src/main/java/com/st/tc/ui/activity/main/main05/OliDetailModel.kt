/*
 * Both calls send the stored Authorization token with the station's gasId, under task 1 for the
 * details and task 2 for the order, and oliBuy also sends the chosen gunNo as an Int.
 */
package com.st.tc.ui.activity.main.main05

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 加油站详情：1 油站详情（油品、油号、油枪），2 下单，返回去支付的网页地址
 */
class OliDetailModel : StCoroutineModel() {

    fun oliDetail(gasId: String) {
        netLaunch(taskId = 1, stApi = {
            mutableListOf(getOliDetail(stMMKV_C.getString("Authorization", "") as String, gasId))
        })
    }

    fun oliBuy(gasId: String, gunNo: Int) {
        netLaunch(taskId = 2, stApi = {
            mutableListOf(oliBuySt(stMMKV_C.getString("Authorization", "") as String, gasId, gunNo))
        })
    }
}
