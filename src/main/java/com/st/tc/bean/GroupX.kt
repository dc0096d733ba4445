/*
 * Group record with counts, rank, phones, uid and cardId.
 */
package com.st.tc.bean

/**
 * Unlike Group, it does not implement Serializable.
 */
data class GroupX(
    val cardId: Int,
    val cname: String,
    val ctime: Int,
    val direct: Int,
    val directCntAll: Int,
    val groupCntAll: Int,
    val id: Int,
    val manual: Int,
    val no: Int,
    val phones: String,
    val rankId: Int,
    val rankName: String,
    val rankNo: Int,
    val uid: Int
)
