package com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe02

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

/**
 * Task ids 1 and 2 passed to netLaunch identify which request each result belongs to.
 */
class Swipe02Model : StCoroutineModel() {
    // Task id 1: sign list
    fun getSignList(cardInt:Long, channelType:Int) {
        val map = mutableMapOf<String, Any>("data" to mutableMapOf("cardInt" to cardInt, "channelType" to channelType))
        netLaunch(taskId = 1, stApi = {
            // The stored Authorization string is read on each call. It falls back to an empty
            // string when it is missing.
            stMMKV_C.getString("Authorization", "").run {
                mutableListOf(getSignList(this, map))
            }
        })
    }

    // Task id 2: cash out, amount sent in cents
    fun cashOut (cardInt: Long,channelId: Int, outAmount: Int) {
        // outAmount is multiplied by 100 before sending, so a value of 25 goes out as 2500. A
        // large Int can overflow in this multiplication.
        val map = mutableMapOf<String, Any>("data" to mutableMapOf("cardInt" to cardInt, "channelId" to channelId, "outAmount" to outAmount * 100))
        netLaunch(taskId = 2, stApi = {
            stMMKV_C.getString("Authorization", "").run {
                mutableListOf(cashOut(this,map))
            }
        })
    }
}
