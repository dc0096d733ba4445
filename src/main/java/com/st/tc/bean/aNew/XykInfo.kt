/*
 * Immutable record of card, bank, owner and schedule values, with generated equality, copy and
 * toString.
 */
package com.st.tc.bean.aNew

import java.io.Serializable

/**
 * Implementing Serializable lets instances be written in Java serialized form, since every
 * property is a String, Int or Long.
 */
data class XykInfo(
    val bankCode: String,
    val bankIcon: String,
    val bankName: String,
    val billDay: Int,
    val cardName: String,
    val cardNo: String,
    val createTime: String,
    val cvv: String,
    val expire: String,
    val id: Int,
    val hasPlan: Int,
    val limitAmount: Int,
    val payDay: Int,
    val phone: Long,
    val status: Int,
    val idCardNumber: String,
    val userName:String
) : Serializable
