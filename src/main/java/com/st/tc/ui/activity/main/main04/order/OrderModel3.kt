/*
 * Loads a page of orders filtered by status and confirms receipt of an order, each through
 * netLaunch inside viewModelScope under its own task id. orderList stores the status so that a
 * later refresh can repeat the same query.
 */
package com.st.tc.ui.activity.main.main04.order

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api
import kotlinx.coroutines.launch

class OrderModel3 : StCoroutineModel() {

    /**
     * Repeats the last orderList query. stOrderStatus stays null until orderList has run, so a
     * refresh before that throws.
     */
    override fun stSpringViewJoinRefresh() {
        orderList(stOrderStatus!!)
    }

    private var stOrderStatus: String? = null

    /**
     * pageSize defaults to "10", and the page number is read from mPage when the request block
     * runs.
     */
    fun orderList(orderStatus: String, pageSize: String = 10.toString()) {
        stOrderStatus = orderStatus
        // task id under which the order list result is published
        val taskId = 1
        viewModelScope.launch {
            netLaunch({
                val stMMKVC = it.stMMKV_C
                mutableListOf(
                    it.orderList(
                        stMMKVC.getString("Authorization", "")!!,
                        mPage.toString(),
                        pageSize,
                        orderStatus
                    )
                )
            }, taskId)
        }
    }

    /**
     * Sends the stored Authorization value, or an empty string if none is stored, together with
     * orderId.
     */
    fun sureGetGood(orderId: Int){
        // task id under which the confirm-receipt result is published
        val taskId = 3
        viewModelScope.launch {
            netLaunch({
                val stMMKVC = it.stMMKV_C
                mutableListOf(
                    it.sureGetGood(
                        stMMKVC.getString("Authorization", "")!!,
                        orderId
                    )
                )
            }, taskId)
        }
    }


}
