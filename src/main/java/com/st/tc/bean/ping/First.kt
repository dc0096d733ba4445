/*
 * Immutable record where phone may be null and realName may hold any type or null.
 */
package com.st.tc.bean.ping

data class First(
    val amount: Int,
    val avatar: String,
    val generateTime: Long,
    val level: Int,
    val phone: Long?,
    val realName: Any?,
    val teamNum: Int
)
