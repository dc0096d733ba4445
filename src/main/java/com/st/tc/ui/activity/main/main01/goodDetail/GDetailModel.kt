/*
 * Sends the product-detail page's four requests: detail, add to cart, buy now and toggle
 * favourite. Each method hands netLaunch a lambda and a task id from 1 to 4. The lambda reads the
 * Authorization token from stMMKV_C, calls one Api method and wraps its single result in a list.
 */
package com.st.tc.ui.activity.main.main01.goodDetail

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 商品详情：1 详情，2 加入购物车，3 立即购买（确认订单），4 收藏/取消收藏
 */
class GDetailModel : StCoroutineModel() {

    fun shopDetail(id: String) {
        netLaunch({ mutableListOf(it.shopDetail(stMMKV_C.getString("Authorization", "") as String, id)) }, 1)
    }

    fun addCar(productItemId: String, count: String) {
        val map = mutableMapOf<String, Any>("productItemId" to productItemId, "count" to count)
        netLaunch({ mutableListOf(it.addCar(stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }

    fun sureOrder(productItemId: String, count: String) {
        // 立即购买只带一件商品
        val maps = arrayListOf<Map<String, String>>(mutableMapOf("productItemId" to productItemId, "count" to count))
        netLaunch({ mutableListOf(it.sureOrder(stMMKV_C.getString("Authorization", "") as String, maps)) }, 3)
    }

    fun collect(productId: Int) {
        netLaunch({ mutableListOf(it.collect(stMMKV_C.getString("Authorization", "") as String, productId)) }, 4)
    }
}
