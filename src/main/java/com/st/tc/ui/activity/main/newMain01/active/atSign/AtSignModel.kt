/*
 * Each method launches one call carrying only the stored Authorization token, under task 1, 2 or
 * 3. sign uses the same newSignSt call as the newer sign-in model, while the detail comes from
 * getSignSxDetail.
 */
package com.st.tc.ui.activity.main.newMain01.active.atSign

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 签到（旧）：1 签到记录，2 签到，3 签到详情（本周签到、连续天数、明日活跃度）
 */
class AtSignModel : StCoroutineModel() {

    fun getAtSign() {
        netLaunch(taskId = 1, stApi = {
            mutableListOf(signRecordList(stMMKV_C.getString("Authorization", "") as String))
        })
    }

    fun sign() {
        netLaunch(taskId = 2, stApi = {
            mutableListOf(newSignSt(stMMKV_C.getString("Authorization", "") as String))
        })
    }

    fun getSignDetail() {
        netLaunch(taskId = 3, stApi = {
            mutableListOf(getSignSxDetail(stMMKV_C.getString("Authorization", "") as String))
        })
    }
}
