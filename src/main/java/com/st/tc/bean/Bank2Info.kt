/*
 * An immutable value describing a bank card with its bank's display details, which Java
 * serialization can write out.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Data-class equality compares all eighteen constructor fields, so two instances match only when
 * every value matches.
 */
data class Bank2Info(
    val bankId: Int,
    val bankName: String,
    val bind: Boolean,
    val cardInt: Long,
    val cardName: String,
    val cardNo: String,
    val cashOutHis: Int,
    val cnaps: Long,
    val code: String,
    val color1: String,
    val color2: String,
    val companyName: String,
    val ctime: Int,
    val icon: String,
    val id: Int,
    val name: String,
    val phone: String,
    val status: Int
) : Serializable
