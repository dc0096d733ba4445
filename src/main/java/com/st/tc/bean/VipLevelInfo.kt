/*
 * Holds rank and parent details plus a list of Group values; Java serialization will fail unless
 * Group is also serializable.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * no is Long, and the other numeric fields are Int.
 */
data class VipLevelInfo(
    val cname: String,
    val groups: List<Group>,
    val no: Long,
    val pcname: String,
    val pphone: String,
    val puid: Int,
    val rankId: Int,
    val rankName: String,
    val rankNo: Int,
    val uid: Int,
    val directCntAll: Int,
    val groupCntAll: Int
) : Serializable
