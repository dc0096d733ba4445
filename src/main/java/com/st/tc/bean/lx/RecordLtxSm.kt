/*
 * Holds one record's eighteen values, with equality, copy and toString generated by the Kotlin
 * data class.
 */
package com.st.tc.bean.lx

/**
 * Only deadTime is var, so reassigning it changes this object's equals and hashCode results.
 */
data class RecordLtxSm(
    val allotAmount: Int,
    val allotType: Int,
    val content: String,
    val currentPrice: Int,
    var deadTime: Long,
    val hadInviteNum: Int,
    val id: Int,
    val image: String,
    val inviteNum: Int,
    val isReceive: Int,
    val limitDay: Int,
    val name: String,
    val originalPrice: Int,
    val productItemId: Int,
    val pwd: String,
    val status: Int,
    val totalUserNum: Int,
    val userId: Int
)
