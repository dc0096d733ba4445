/*
 * Immutable record grouping a user, target user, product, stock count and trade number.
 */
package com.st.tc.bean.lwh

data class YunChangRecord(

    val createTime: Long,
    val isIncome: Int,
    val productName: String,
    val remark: String,
    val stockNum: Int,
    val targetUserId: Int,
    val targetUserName: String,
    val tradeNo: String,
    val userId: Int
)
