/*
 * Cart requests are keyed by task id, and each carries the stored token. changeNum and deleteCar
 * both report as task 2, so the screen gets the same reply id for either change.
 */
package com.st.tc.ui.fragment.main03

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.bean.CarInfo

/**
 * 购物车：1 列表，2 改数量/删除（之后重新拉列表），3 结算（确认订单）
 */
class Main03Model : StCoroutineModel() {

    fun carInfo() {
        netLaunch({ mutableListOf(it.carList(stMMKV_C.getString("Authorization", "") as String)) }, 1)
    }

    fun changeNum(productItemId: String, count: String) {
        val map = mutableMapOf<String, Any>("productItemId" to productItemId, "count" to count)
        netLaunch({ mutableListOf(it.changeCarNum(stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }

    fun deleteCar(productItemId: String) {
        netLaunch({ mutableListOf(it.deleteCar(stMMKV_C.getString("Authorization", "") as String, productItemId)) }, 2)
    }

    /** 只结算选中（sonId 为 "1"）的商品 */
    fun sureOrder(list: List<CarInfo>) {
        // For example, two shops with three products, two of them marked sonId "1", send a
        // two-entry list, and both fields are sent as strings.
        val maps = list.flatMap { it.products }.filter { it.sonId == "1" }
            .map { mapOf("productItemId" to it.productItemId.toString(), "count" to it.count.toString()) }
        netLaunch({ mutableListOf(it.sureOrder(stMMKV_C.getString("Authorization", "") as String, maps)) }, 3)
    }
}
