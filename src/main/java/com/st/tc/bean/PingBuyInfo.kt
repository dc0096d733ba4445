/*
 * Pairs mutable lists of BoxeBuy and RewardBuy entries with an integer todayConsume.
 */
package com.st.tc.bean

data class PingBuyInfo(
    val boxes: MutableList<BoxeBuy>,
    val rewards: MutableList<RewardBuy>,
    val todayConsume: Int
)
