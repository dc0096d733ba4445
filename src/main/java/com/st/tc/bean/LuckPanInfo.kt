/*
 * Read-only holder for one entry with its name, texts, open flag and Lottery list.
 */
package com.st.tc.bean

data class LuckPanInfo(
    val activityNum: Int,
    val createTime: Long,
    val id: Int,
    val images: String,
    val introduce: String,
    val isOpen: Int,
    val lotteryList: List<Lottery>,
    val name: String,
    val remark: String
)
