/*
 * Immutable holder for one user's account, balance, identity and session values, with equals,
 * hashCode, copy and toString generated because it is a data class.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Java serialization of an instance fails at runtime if the value held in ename is not itself
 * serializable.
 */
data class LoginInfo(
    val amount: Int,
    val amountHis: Int,
    val avatar: String,
    val cardId: Int,
    val cname: String,
    val ctime: Int,
    val czAmount: Int,
    val czAmountHis: Int,
    val ename: Any,
    val frAmount: Int,
    val frAmountHis: Int,
    val id: Int,
    val phone: Long,
    val isRealMan: Int,//是否实名认证
    val realName: String,
    val idCard: Long,
    val idCardSuf: String,
    val manual: Int,
    val pname: String,
    val roleId: Int,
    val authorization: String,
    val token: String,
    val idCardNumber: String,
    val rankId: Int
) : Serializable
