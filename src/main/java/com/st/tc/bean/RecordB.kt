/*
 * Carries eighteen values; all are read-only except deadTime and hadInviteNum, which are var and
 * can be changed after construction.
 */
package com.st.tc.bean

/**
 * allotAmount and userId are typed Any, so they accept any non-null value.
 */
data class RecordB(
        val allotAmount:Any,
        val content:String,
        val currentPrice:Int,
        val originalPrice:Int,
        val allotType:Int,
        var deadTime:Long,
        var hadInviteNum:Int,
        val id:Int,
        val image:String,
        val inviteNum:Int,
        val isReceive:Int,
        val limitDay:Int,
        val name:String,
        val productItemId:Int,
        val pwd:String,
        val status:Int,
        val totalUserNum:Int,
        val userId:Any
)
