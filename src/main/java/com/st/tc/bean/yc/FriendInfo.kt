/*
 * Holds a user's avatar, name, rank and direct and team counts; no field is nullable.
 */
package com.st.tc.bean.yc

data class FriendInfo(
    val avatar: String,
    val cname: String,
    val directNum: Int,
    val directVipNum: Int,
    val rankName: String,
    val rankNo: Int,
    val teamNum: Int,
    val teamVipNum: Int,
    val uid: Int
)
