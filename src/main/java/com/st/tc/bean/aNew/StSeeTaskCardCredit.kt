/*
 * Immutable holder for one card's bank, number, holder, limit, billing and payment days, and
 * status fields.
 */
package com.st.tc.bean.aNew

/**
 * Data class equality compares all eighteen properties, so instances differing only in createTime
 * are unequal.
 */
data class StSeeTaskCardCredit(
    val bankCode: String,
    val bankIcon: String,
    val bankName: String,
    val billDay: Int,
    val cardName: String,
    val cardNo: String,
    val createTime: Long,
    val cvv: String,
    val expire: String,
    val hasPlan: Int,
    val id: Int,
    val idCardNumber: String,
    val limitAmount: Int,
    val payDay: Int,
    val phone: Long,
    val status: Int,
    val userId: Int,
    val userName: String
)
