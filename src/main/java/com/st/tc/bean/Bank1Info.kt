/*
 * Holds one bank card's account, billing-cycle and holder fields as an immutable value that Java
 * serialization can write out.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serialization succeeds only if the bank and msg values are themselves serializable at runtime.
 */
data class Bank1Info(
    val bank: Bank1,
    val bankName: String,
    val bankPhone: String,
    val billDay: Int,
    val bind: Int,
    val cardInt: Long,
    val cardName: String,
    val cardNo: String,
    val cvv: String,
    val doing: Int,
    val expire: String,
    val holder: String,
    val id: Int,
    val idCard: String,
    val limitAmount: Int,
    val msg: Any,
    val payDay: Int,
    val remindMe: Int,
    val uid: Int
) : Serializable
