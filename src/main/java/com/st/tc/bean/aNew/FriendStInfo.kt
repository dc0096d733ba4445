/*
 * Immutable holder for a person's profile, their direct and team member counts, and their level
 * data.
 */
package com.st.tc.bean.aNew

data class FriendStInfo(
    val avatar: String,
    val directNum: Int,
    val directVipNum: Int,
    val level: Int,
    val levelEnums: List<LevelEnum>,
    val realName: String,
    val teamNum: Int,
    val hasPerm: Int,
    val teamVipNum: Int,
)
