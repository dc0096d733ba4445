/*
 * Carries a user's profile and many integer counters as immutable values; implementing
 * Serializable lets instances pass through Java serialization.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Every property is val, so changes need copy(); only phone and createTime are Long.
 */
data class UserInfo(
    val activity: Int,
    val avatar: String,
    val balance: Int,
    val balanceToken: Int,
    val contribution: Int,
    val createTime: Long,
    val hasParent: Int,
    val id: Int,
    val isConsume: Int,
    val isRealMan: Int,
    val launchBean: Int,
    val launchTicket: Int,
    val level: Int,
    val vip: Int,
    val luckyStar: Int,
    val phone: Long,
    val points: Int,
    val promotionCode: Int,
    val realName: String,
    val storeToken: Int,
    val taskTokenA: Int,
) : Serializable
