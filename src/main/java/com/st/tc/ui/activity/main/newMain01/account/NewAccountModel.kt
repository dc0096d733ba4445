/*
 * Three independent requests each read the Authorization token from stMMKV_C when launched and are
 * answered under their task id. aToB sends its amount unchanged in a one-entry map under the key
 * "amount".
 */
package com.st.tc.ui.activity.main.newMain01.account

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 新钱包：1 钱包信息（NewAccountInfo），2 已绑定的储蓄卡（List<Bank2Info>），3 余额A转入余额B
 */
class NewAccountModel : StCoroutineModel() {

    fun lookAccount() {
        netLaunch(stApi = { mutableListOf(newAccountInfo(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 1)
    }

    fun getBank02Info() {
        netLaunch(stApi = { mutableListOf(bindCard02Info(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 2)
    }

    fun aToB(amount: Int) {
        val map = mutableMapOf<String, Any>("amount" to amount)
        netLaunch(stApi = { mutableListOf(aToB(stMMKV_C.getString("Authorization", "") as String, map)) }, taskId = 3)
    }
}
