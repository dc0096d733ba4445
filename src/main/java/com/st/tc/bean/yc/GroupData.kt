/*
 * Holds a user's amounts, rank and counts; only cname and phone may be null.
 */
package com.st.tc.bean.yc

data class GroupData(
    val avatar: String,
    val allAmount: Int,
    val cname: String?,
    val ctime: Int,
    val manual: Int,
    val phone: String?,
    val rankName: String,
    val rankNo: Int,
    val directCnt: Int,
    val teamVipNum: Int,
    val uid: Int
)
