/*
 * Immutable value holder for an amount, display strings, an Int isRanking and a list of Top
 * entries.
 */
package com.st.tc.bean.ping

data class Top10Info(
    val amount: Int,
    val avatar: String,
    val hideName: String,
    val hidePhone: String,
    val isRanking: Int,
    val topList: List<Top>
)
