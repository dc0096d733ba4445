/*
 * Holds one record's product, price, invite counts and status, all immutable except deadTime.
 */
package com.st.tc.bean

/**
 * Data class equality and copy cover all sixteen fields; deadTime is a String.
 */
data class RecordWin(
    val allotAmount: Int,
    val content: String,
    val currentPrice: Int,
    var deadTime: String,
    val hadInviteNum: Int,
    val id: Int,
    val image: String,
    val inviteNum: Int,
    val isReceive: Int,
    val limitDay: Int,
    val name: String,
    val productItemId: Int,
    val pwd: String,
    val status: Int,
    val totalUserNum: Int,
    val userId: Int
)
