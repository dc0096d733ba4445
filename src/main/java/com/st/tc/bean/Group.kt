/*
 * Serializable record of one group's depth, counts and rank.
 */
package com.st.tc.bean

import java.io.Serializable

data class Group(
    val depth: Int,
    val directCnt: Int,
    val groupCnt: Int,
    val id: Int,
    val rankId: Int,
    val rankName: String,
    val rankNo: Int
):Serializable
