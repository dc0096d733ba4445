/*
 * Loads the unpaid-order list (task 1), starts a payment (task 2) and fetches user info (task 3)
 * through netLaunch with the stored token. orderList remembers the status it was given, so
 * pull-to-refresh repeats the same list. Without an earlier orderList call, a refresh asks for
 * status "0".
 */
package com.st.tc.ui.activity.main.main04.order

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 待付款订单：1 订单列表，2 发起支付，3 用户信息（之后弹出支付方式）
 */
class OrderModel2 : StCoroutineModel() {
    private var stOrderStatus = "0"

    fun orderList(orderStatus: String, pageSize: String = "10") {
        stOrderStatus = orderStatus
        netLaunch({ mutableListOf(it.orderList(stMMKV_C.getString("Authorization", "") as String, "$mPage", pageSize, orderStatus)) }, 1)
    }

    fun startPay1(outTradeNo: String, payChannel: Int) {
        val map = mutableMapOf<String, Any>("outTradeNo" to outTradeNo, "payChannel" to payChannel)
        netLaunch({ mutableListOf(it.startPay1(stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }

    fun userInfo() {
        netLaunch({ mutableListOf(it.userInfo(stMMKV_C.getString("Authorization", "") as String)) }, 3)
    }

    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        // The refresh always uses the default page size "10", whatever pageSize orderList was last
        // called with.
        orderList(stOrderStatus)
    }
}
