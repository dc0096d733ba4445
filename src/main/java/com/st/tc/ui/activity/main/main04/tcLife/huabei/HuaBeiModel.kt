/*
 * Backs the Huabei cash-out screen through four tasks: the type-4 channel list (1), cash-out (2),
 * receiving city and debit card info (5) and channel onboarding (6). Each goes through netLaunch
 * with the stored token. The list request reads mCreditId, mPage and pageSize when it runs, so
 * setCreditId must come first when a card is chosen. Pull-to-refresh repeats the list.
 */
package com.st.tc.ui.activity.main.main04.tcLife.huabei

import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stString2Md5
import com.st.library.stModel.StCoroutineModel

/**
 * 花呗：任务1 收款通道列表，2 提现，5 收款城市和借记卡信息，6 通道进件
 */
class HuaBeiModel : StCoroutineModel() {
    var pageSize = "10"

    //信用卡id；花呗不选信用卡时为 null，按空串查询
    private var mCreditId: Int? = null

    fun setCreditId(creditId: Int?) {
        mCreditId = creditId
    }

    //花呗通道列表（类型4）
    fun newChannelList() {
        // For example, with no card chosen and mPage 1, this calls getPaySt(token, "1", "10", "",
        // "4").
        netLaunch(taskId = 1, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.getPaySt(token, mPage.toString(), pageSize, mCreditId?.toString() ?: "", 4.toString()))
        })
    }

    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        newChannelList()
    }

    /**
     * 提现；支付宝授权（状态3）回来后再提交一次，带上位置 device、授权码 authCode、支付宝 userId 和设备 realUUID
     */
    fun taskCashOut(
        cityId: Int, channelId: Int, creditId: Int?, outAmount: Int, encrypt: String,
        device: String? = null, authCode: String? = null, userId: String? = null, realUUID: String? = null
    ) {
        // Optional fields go into the map only when non-null. A first submit without a card sends
        // four keys (cityId, channelId, amount, payPassword), and the resubmit after authorization
        // adds device, authCode, userId and realUUID.
        val hashMap = mutableMapOf<String, Any>()
        hashMap["cityId"] = cityId
        hashMap["channelId"] = channelId
        creditId?.let { hashMap["creditId"] = it }
        hashMap["amount"] = outAmount
        // The password is sent only as the MD5 digest of encrypt, never as given.
        hashMap["payPassword"] = encrypt.stString2Md5()
        device?.let { hashMap["device"] = it }
        authCode?.let { hashMap["authCode"] = it }
        userId?.let { hashMap["userId"] = it }
        realUUID?.let { hashMap["realUUID"] = it }
        netLaunch(taskId = 2, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.taskCashOutSt(token, hashMap))
        })
    }

    //收款城市和借记卡信息
    fun getCardInfoSt() {
        netLaunch(taskId = 5, stApi = {
            mutableListOf(it.getCardInfoSt(it.stMMKV_C.getString("Authorization", "") as String))
        })
    }

    //通道进件
    fun up01(hostId: Int, channelCode: String) {
        netLaunch(taskId = 6, stApi = {
            mutableListOf(it.up01(it.stMMKV_C.getString("Authorization", "") as String, hostId, channelCode))
        })
    }
}
