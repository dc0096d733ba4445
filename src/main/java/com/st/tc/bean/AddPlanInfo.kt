/*
 * Holds twenty immutable values with generated value equality and copy.
 */
package com.st.tc.bean

/**
 * channelName and ymds are typed Any, so they take any non-null object; this class is not
 * Serializable.
 */
data class AddPlanInfo(
    val cardNo: String,
    val channelId: Int,
    val channelName: Any,
    val ctime: Int,
    val dayTimes: Int,
    val feeId: Int,
    val id: Int,
    val inAll: Int,
    val inDid: Int,
    val modeId: Int,
    val ok: Int,
    val outAll: Int,
    val outDid: Int,
    val planAll: Int,
    val planDid: Int,
    val planType: Int,
    val uid: Int,
    val ymd1: Int,
    val ymd2: Int,
    val ymds: Any
)
