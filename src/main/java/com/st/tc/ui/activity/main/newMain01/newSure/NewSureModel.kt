/*
 * In the order flow, setProductItemId must run before sureOrder, which sends that stored id with
 * the given count. startPay instead builds its product list from the merchants passed in. Each
 * call carries the stored token and is answered under its task id.
 */
package com.st.tc.ui.activity.main.newMain01.newSure

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.bean.Merchant

/**
 * 参团确认订单：1 确认订单，2 提交订单并支付，3 用户信息，4 绑定推荐人
 */
class NewSureModel : StCoroutineModel() {
    /**
     * This is empty until setProductItemId runs, and sureOrder sends whatever it holds.
     */
    private var productItemId = ""

    fun setProductItemId(id: String) {
        productItemId = id
    }

    fun sureOrder(count: String) {
        val map = mapOf<String, Any>("products" to listOf(mapOf("productItemId" to productItemId, "count" to count)))
        netLaunch({ mutableListOf(it.pingSureOrder(stMMKV_C.getString("Authorization", "") as String, map)) }, 1)
    }

    /** joinType: 1 参团，2 自动参团，null 开新团 */
    fun startPay(listSt: List<Merchant>, addressId: Int, isFromShopCart: Int, payChannel: Int, joinType: Int?) {
        // Every merchant's products are flattened into one list. For example, two merchants with
        // two products and one product give three entries, each holding productItemId and count.
        val products = listSt.flatMap { m -> m.products.map { mapOf("productItemId" to it.productItemId, "count" to it.count) } }
        val map = mutableMapOf<String, Any?>("addressId" to addressId, "isFromShopCart" to isFromShopCart,
            "payChannel" to payChannel, "joinType" to joinType, "products" to products)
        netLaunch({ mutableListOf(it.pingPay(stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }

    fun userInfo() {
        netLaunch({ mutableListOf(it.userInfo(stMMKV_C.getString("Authorization", "") as String)) }, 3)
    }

    fun bindRelation(referrerId: String) {
        netLaunch({ mutableListOf(it.bindRelation(stMMKV_C.getString("Authorization", "") as String, referrerId)) }, 4)
    }
}
