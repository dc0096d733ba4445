/*
 * Immutable record of twelve values, compared and copied field by field as a data class.
 */
package com.st.tc.bean

data class PointLuckInfo(
    val amount: Any,
    val createTime: Long,
    val id: Int,
    val isCheat: Int,
    val isDel: Int,
    val level: Int,
    val name: String,
    val recordId: Int,
    val remark: Any,
    val sort: Any,
    val turntableId: Int,
    val type: Int
)
