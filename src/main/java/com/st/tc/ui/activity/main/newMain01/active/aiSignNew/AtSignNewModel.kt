/*
 * Each method launches one call carrying only the stored Authorization token, under task ids 2 to
 * 5. Nothing here chains the calls, so after sign or signSwitch the screen must call getSignDetail
 * itself to see the new state.
 */
package com.st.tc.ui.activity.main.newMain01.active.aiSignNew

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 签到（新）：2 看广告的任务列表，3 签到详情（本周签到、连续天数、提醒开关），4 签到，5 切换签到提醒
 */
class AtSignNewModel : StCoroutineModel() {

    fun adList() {
        netLaunch(taskId = 2, stApi = {
            mutableListOf(getSignAdListSt(stMMKV_C.getString("Authorization", "") as String))
        })
    }

    fun getSignDetail() {
        netLaunch(taskId = 3, stApi = {
            mutableListOf(getNewSignDetailSt(stMMKV_C.getString("Authorization", "") as String))
        })
    }

    fun sign() {
        netLaunch(taskId = 4, stApi = {
            mutableListOf(newSignSt(stMMKV_C.getString("Authorization", "") as String))
        })
    }

    fun signSwitch() {
        netLaunch(taskId = 5, stApi = {
            mutableListOf(signRemindSwitchSt(stMMKV_C.getString("Authorization", "") as String))
        })
    }
}
