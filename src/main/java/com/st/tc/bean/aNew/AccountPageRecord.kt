/*
 * One account record: amount, status, type, userId and title, with createTime as a String.
 */
package com.st.tc.bean.aNew

data class AccountPageRecord(
    val amount: Int,
    val createTime: String,
    val id: Int,
    val remark: String,
    val sourceId: Int,
    val status: Int,
    val type: Int,
    val userId: Int,
    val title: String
)
