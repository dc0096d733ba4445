/*
 * Each request reads the stored token at launch and is answered under its task id. The Int
 * arguments go unchanged into maps under "amount" and "payType".
 */
package com.st.tc.ui.activity.main.newMain01.account.recharge

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 充值：1 钱包信息（NewAccountInfo），2 充值下单的支付信息（payType 1 微信，2 支付宝），3 拼乐豆转入余额B
 */
class NewAccountRModel : StCoroutineModel() {

    fun lookAccount() {
        netLaunch(stApi = { mutableListOf(newAccountInfo(stMMKV_C.getString("Authorization", "") as String)) }, taskId = 1)
    }

    fun recharge(amount: Int, payType: Int) {
        val map = mutableMapOf<String, Any>("amount" to amount, "payType" to payType)
        // This recharge resolves to the Api receiver's method rather than to this one, because it
        // takes the token and a map.
        netLaunch(stApi = { mutableListOf(recharge(stMMKV_C.getString("Authorization", "") as String, map)) }, taskId = 2)
    }

    fun pingDoIt(amount: Int) {
        val map = mutableMapOf<String, Any>("amount" to amount)
        netLaunch(stApi = { mutableListOf(pingDoIt(stMMKV_C.getString("Authorization", "") as String, map)) }, taskId = 3)
    }
}
