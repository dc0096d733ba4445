/*
 * Immutable record of eight fields; implementing Serializable lets it pass through Java object
 * serialization.
 */
package com.st.tc.bean

import java.io.Serializable

data class OriginInfo(
    val amount: Double,
    val commissionFee: Double,
    val goodsId: String,
    val image: String,
    val msg: String,
    val price: Double,
    val status: Int,
    val title: String
) : Serializable
