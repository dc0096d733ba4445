/*
 * Immutable record of one bank card tied to a user and an ID holder.
 */
package com.st.tc.bean.aNew

import java.io.Serializable

/**
 * Serializable holds up here because every field is a String, Long or Int.
 */
data class Bank2InfoSt(
    val bankCode: String,
    val bankIcon: String,
    val bankName: String,
    val cardName: String,
    val cardNo: String,
    val cnaps: Long,
    val createTime: Long,
    val id: Int,
    val idCardName: String,
    val idCardNumber: String,
    val phone: Long,
    val status: Int,
    val userId: Int
):Serializable
