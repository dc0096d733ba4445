/*
 * One element type of LuckListInfo.records; createTime is a Long and isIncome an Int.
 */
package com.st.tc.bean.luck

data class RecordQ(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val isIncome: Int,
    val title: String,
    val type: Int,
    val userId: Int
)
