/*
 * Immutable card record with holder, limit, billing days and a nested BankT; the data class
 * supplies equality and copy over every field.
 */
package com.st.tc.bean

/**
 * msg is typed Any, so its shape is unchecked, and unlike Card this class is not Serializable.
 */
data class ChangeCardInfo(
    val bank: BankT,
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
) {
}
