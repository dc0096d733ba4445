/*
 * Immutable value holder for a red notice row, linked to an order and a user.
 */
package com.st.tc.bean

data class RedNotice1Info(
        val amount: Int,
        val createTime: String,
        val id: Int,
        val orderId: Int,
        val status: Int,
        val hideName: String,
        val userId: Int
)
