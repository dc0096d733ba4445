/*
 * Immutable red notice record in which createTime and deadTime stay raw strings rather than parsed
 * dates.
 */
package com.st.tc.bean

data class RedNoticeInfo(
        val amount: Int,
        val amountType: Int,
        val createTime: String,
        val deadTime: String,
        val hideName: String,
        val id: Int,
        val sourceId: Int,
        val status: Int,
        val type: Int,
        val userId: Int
)
