/*
 * Immutable record of address, contact and receiver fields, keyed by id and linked by userId.
 */
package com.st.tc.bean.lwh

data class DefaultInfo(
        val address: String,
        val area: String,
        val createTime: String,
        val id: Int,
        val isDefault: Int,
        val phone: String,
        val receiver: String,
        val userId: Int
)
