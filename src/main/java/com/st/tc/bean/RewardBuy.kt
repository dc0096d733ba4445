/*
 * Immutable reward purchase record; unlike the notice classes, its createTime is a Long.
 */
package com.st.tc.bean

data class RewardBuy(
        val amount: Int,
        val createTime: Long,
        val hideName: String,//隐藏用户名
        val id: Int,
        val orderId: Int,//订单id
        val status: Int,
        val userId: Int
)
