/*
 * Serializable data holder for one bank card entry: bank and card names, numeric cnaps code, two
 * colors and an icon.
 */
package com.st.tc.bean

import java.io.Serializable

data class Cnaps(
    val bankName: String,
    val cardName: String,
    val cnaps: Long,
    val color1: String,
    val color2: String,//背景色2
    val companyName: String,//银行名称
    val icon: String,//logo地址
    val id: Int,
    val name: String
) : Serializable
