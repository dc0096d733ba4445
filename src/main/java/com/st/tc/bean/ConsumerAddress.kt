/*
 * Serializable data holder for one user's delivery address, with its receiver and phone.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * isDefault is an Int flag, not a Boolean: 1 marks the default address and 0 any other.
 */
data class ConsumerAddress(
    val address: String,
    val area: String,
    val createTime: Long,
    val id: Int,
    val isDefault: Int,//是否是默认地址 0 不是， 1 是
    val phone: String,
    val receiver: String,
    val userId: Int
) : Serializable
