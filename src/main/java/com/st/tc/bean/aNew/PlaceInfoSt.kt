package com.st.tc.bean.aNew

/**
 * 地址行業訊息
 */

data class PlaceInfoSt(
    val acode: Int,
    val aname: String,
    val ccode: Int,
    val cname: String,
    val id: Int,
    val name: String,
    val pcode: Int,
    val pname: String,
    val yxId: String
)
