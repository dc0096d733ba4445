/*
 * Holds one card's bank, billing-day, limit, in and out totals and holder details as an immutable
 * value with generated equality and copy.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serializable permits Java object serialization, so each property type used here must also be
 * serializable.
 */
data class NewCardGInfo(
    val bankId: Int,
    val bankName: String,
    val billDay: Int,
    val cardInt: Long,
    val cardName: String,
    val cashAmount: Int,
    val cashTimes: Int,
    val cnaps: Long,
    val color1: String,
    val color2: String,
    val companyName: String,
    val cvv: String,
    val dc: Int,
    val doing: Int,
    val expire: String,
    val holder: String,
    val icon: String,
    val id: Int,
    val idCard: String,
    val inAmount: Int,
    val inTimes: Int,
    val limitAmount: Int,
    val linkPhone: Long,
    val outAmount: Int,
    val outTimes: Int,
    val payDay: Int,
    val remindMe: Int
):Serializable
